package io.torridex.registry.content.extract;

import java.io.IOException;

import javax.enterprise.context.ApplicationScoped;

import com.fasterxml.jackson.databind.JsonNode;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.content.util.ContentParsing;

/**
 * Finds the name and description of a JSON Schema: its {@code title} and {@code description}.
 */
@ApplicationScoped
public class JsonContentExtractor implements ContentExtractor {

    /**
     * @see io.torridex.registry.content.extract.ContentExtractor#extract(io.torridex.registry.content.ContentHandle)
     */
    @Override
    public EditableMetaData extract(ContentHandle content) {
        try {
            JsonNode schema = ContentParsing.parseJson(content);
            return MetaData.of(schema.path("title").textValue(), schema.path("description").textValue());
        } catch (IOException e) {
            return null;
        }
    }
}
