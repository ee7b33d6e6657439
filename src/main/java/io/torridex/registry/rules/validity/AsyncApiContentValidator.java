package io.torridex.registry.rules.validity;

import javax.enterprise.context.ApplicationScoped;

import com.fasterxml.jackson.databind.JsonNode;

import io.torridex.registry.content.ContentHandle;

/**
 * Validates AsyncAPI documents. The document names its version in {@code asyncapi}; at FULL it must also have the
 * fields the AsyncAPI 2 specification requires: {@code info} with {@code title} and {@code version}, and
 * {@code channels}.
 */
@ApplicationScoped
public class AsyncApiContentValidator extends TorridexDataModelContentValidator {

    /**
     * @see io.torridex.registry.rules.validity.TorridexDataModelContentValidator#getDataModelName()
     */
    @Override
    protected String getDataModelName() {
        return "AsyncAPI";
    }

    /**
     * @see io.torridex.registry.rules.validity.TorridexDataModelContentValidator#hasVersion(com.fasterxml.jackson.databind.JsonNode)
     */
    @Override
    protected boolean hasVersion(JsonNode document) {
        return document.path("asyncapi").isTextual();
    }

    /**
     * @see io.torridex.registry.rules.validity.TorridexDataModelContentValidator#validateDocument(com.fasterxml.jackson.databind.JsonNode, io.torridex.registry.content.ContentHandle)
     */
    @Override
    protected void validateDocument(JsonNode document, ContentHandle content) throws InvalidContentException {
        JsonNode info = document.path("info");
        if (!info.path("title").isTextual() || !info.path("version").isTextual()) {
            throw new InvalidContentException("Invalid AsyncAPI document: 'info.title' and 'info.version' are required");
        }
        if (!document.path("channels").isObject()) {
            throw new InvalidContentException("Invalid AsyncAPI document: 'channels' is required");
        }
    }
}
