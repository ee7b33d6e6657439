package io.torridex.registry.rules.validity;

import java.io.IOException;

import com.fasterxml.jackson.databind.JsonNode;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.content.util.ContentParsing;

/**
 * Base of the validators of API documents (OpenAPI, AsyncAPI) held as JSON or YAML: at SYNTAX_ONLY the content must
 * parse into an object that names the version of its specification; at FULL the document must also satisfy the
 * specification, as the subclass checks it.
 */
public abstract class TorridexDataModelContentValidator implements ContentValidator {

    /**
     * @see io.torridex.registry.rules.validity.ContentValidator#validate(io.torridex.registry.rules.validity.ValidityLevel, io.torridex.registry.content.ContentHandle)
     */
    @Override
    public void validate(ValidityLevel level, ContentHandle content) throws InvalidContentException {
        if (level == ValidityLevel.NONE) {
            return;
        }
        JsonNode document;
        try {
            document = ContentParsing.parseJsonOrYaml(content);
        } catch (IOException | RuntimeException e) {
            throw new InvalidContentException("Syntax violation for " + getDataModelName() + " artifact: " + e.getMessage(), e);
        }
        if (!document.isObject() || !hasVersion(document)) {
            throw new InvalidContentException("Syntax violation for " + getDataModelName()
                    + " artifact: the document does not name its specification version");
        }
        if (level == ValidityLevel.FULL) {
            validateDocument(document, content);
        }
    }

    /**
     * @return the name of the specification, for messages
     */
    protected abstract String getDataModelName();

    /**
     * @return whether the document names the version of its specification
     */
    protected abstract boolean hasVersion(JsonNode document);

    /**
     * Checks the parsed document against its specification.
     * @throws InvalidContentException when it does not satisfy it
     */
    protected abstract void validateDocument(JsonNode document, ContentHandle content) throws InvalidContentException;
}
