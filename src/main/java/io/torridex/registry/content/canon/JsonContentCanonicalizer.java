package io.torridex.registry.content.canon;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.content.util.ContentParsing;

/**
 * Canonical form of a JSON (or YAML) document: compact JSON with the keys of every object sorted. Used for JSON
 * Schema, Kafka Connect schemas, OpenAPI and AsyncAPI documents, where key order and formatting carry no meaning.
 * Content that does not parse is returned unchanged.
 */
public class JsonContentCanonicalizer implements ContentCanonicalizer {

    /**
     * @see io.torridex.registry.content.canon.ContentCanonicalizer#canonicalize(io.torridex.registry.content.ContentHandle)
     */
    @Override
    public ContentHandle canonicalize(ContentHandle content) {
        try {
            JsonNode tree = ContentParsing.parseJsonOrYaml(content);
            return ContentHandle.create(ContentParsing.JSON.writeValueAsString(sorted(tree)));
        } catch (IOException | RuntimeException e) {
            return content;
        }
    }

    private static JsonNode sorted(JsonNode node) {
        if (node.isObject()) {
            Map<String, JsonNode> fields = new TreeMap<>();
            for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext();) {
                Map.Entry<String, JsonNode> field = it.next();
                fields.put(field.getKey(), sorted(field.getValue()));
            }
            ObjectNode result = ContentParsing.JSON.createObjectNode();
            result.setAll(fields);
            return result;
        }
        if (node.isArray()) {
            for (int i = 0; i < node.size(); i++) {
                ((ArrayNode) node).set(i, sorted(node.get(i)));
            }
        }
        return node;
    }
}
