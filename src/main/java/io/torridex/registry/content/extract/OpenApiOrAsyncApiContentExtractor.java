package io.torridex.registry.content.extract;

import java.io.IOException;

import javax.enterprise.context.ApplicationScoped;

import com.fasterxml.jackson.databind.JsonNode;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.content.util.ContentParsing;

/**
 * Finds the name and description of an OpenAPI or AsyncAPI document (JSON or YAML): {@code info.title} and
 * {@code info.description}.
 */
@ApplicationScoped
public class OpenApiOrAsyncApiContentExtractor implements ContentExtractor {

    /**
     * @see io.torridex.registry.content.extract.ContentExtractor#extract(io.torridex.registry.content.ContentHandle)
     */
    @Override
    public EditableMetaData extract(ContentHandle content) {
        try {
            JsonNode info = ContentParsing.parseJsonOrYaml(content).path("info");
            return MetaData.of(info.path("title").textValue(), info.path("description").textValue());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
