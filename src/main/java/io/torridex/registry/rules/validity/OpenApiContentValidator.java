package io.torridex.registry.rules.validity;

import java.util.List;

import javax.enterprise.context.ApplicationScoped;

import com.fasterxml.jackson.databind.JsonNode;

import io.swagger.v3.parser.OpenAPIV3Parser;
import io.swagger.v3.parser.core.models.ParseOptions;
import io.swagger.v3.parser.core.models.SwaggerParseResult;
import io.torridex.registry.content.ContentHandle;

/**
 * Validates OpenAPI documents. The document names its version in {@code openapi} (3.x) or {@code swagger} (2.0).
 * At FULL an OpenAPI 3 document must parse without messages in the Swagger parser, and a Swagger 2.0 document must
 * have its {@code info} and {@code paths}.
 */
@ApplicationScoped
public class OpenApiContentValidator extends TorridexDataModelContentValidator {

    /**
     * @see io.torridex.registry.rules.validity.TorridexDataModelContentValidator#getDataModelName()
     */
    @Override
    protected String getDataModelName() {
        return "OpenAPI";
    }

    /**
     * @see io.torridex.registry.rules.validity.TorridexDataModelContentValidator#hasVersion(com.fasterxml.jackson.databind.JsonNode)
     */
    @Override
    protected boolean hasVersion(JsonNode document) {
        return document.path("openapi").isTextual() || document.path("swagger").isTextual();
    }

    /**
     * @see io.torridex.registry.rules.validity.TorridexDataModelContentValidator#validateDocument(com.fasterxml.jackson.databind.JsonNode, io.torridex.registry.content.ContentHandle)
     */
    @Override
    protected void validateDocument(JsonNode document, ContentHandle content) throws InvalidContentException {
        if (!document.has("openapi")) {
            if (!document.path("info").isObject() || !document.path("paths").isObject()) {
                throw new InvalidContentException("Invalid OpenAPI document: 'info' and 'paths' are required");
            }
            return;
        }
        SwaggerParseResult result = new OpenAPIV3Parser().readContents(content.content(), null, new ParseOptions());
        List<String> messages = result.getMessages();
        if (result.getOpenAPI() == null || (messages != null && !messages.isEmpty())) {
            throw new InvalidContentException("Invalid OpenAPI document: " + messages);
        }
    }
}
