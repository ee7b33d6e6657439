package io.torridex.registry.rules.compatibility;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

import com.fasterxml.jackson.databind.JsonNode;

import io.torridex.registry.content.util.ContentParsing;

/**
 * Compatibility of JSON Schemas: whether every document valid under the writer schema stays valid under the reader
 * schema, judged on the object structure. Checked, recursively through {@code properties} and {@code items}:
 * <ul>
 * <li>a property the reader requires must be required by the writer as well (adding a required property breaks
 * BACKWARD, removing one breaks FORWARD);</li>
 * <li>the {@code type} of a schema may only widen ({@code integer} to {@code number}, or more types);</li>
 * <li>a writer property may only disappear from the reader when the reader allows additional properties.</li>
 * </ul>
 * Adding an optional property is compatible both ways.
 */
public class JsonSchemaCompatibilityChecker extends AbstractCompatibilityChecker {

    /**
     * @see io.torridex.registry.rules.compatibility.AbstractCompatibilityChecker#incompatibilities(java.lang.String, java.lang.String)
     */
    @Override
    protected Set<String> incompatibilities(String reader, String writer) {
        Set<String> differences = new LinkedHashSet<>();
        compare("#", parse(reader), parse(writer), differences);
        return differences;
    }

    private static JsonNode parse(String schema) {
        try {
            return ContentParsing.JSON.readTree(schema);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void compare(String path, JsonNode reader, JsonNode writer, Set<String> differences) {
        Set<String> readerTypes = types(reader);
        Set<String> writerTypes = types(writer);
        if (!readerTypes.isEmpty() && !accepts(readerTypes, writerTypes)) {
            differences.add(path + ": type changed from " + (writerTypes.isEmpty() ? "any" : writerTypes) + " to " + readerTypes);
            return;
        }

        Set<String> writerRequired = strings(writer.path("required"));
        for (String name : strings(reader.path("required"))) {
            if (!writerRequired.contains(name)) {
                differences.add(path + "/properties/" + name + ": required by the reader but not by the writer");
            }
        }

        JsonNode readerProperties = reader.path("properties");
        JsonNode writerProperties = writer.path("properties");
        boolean readerClosed = reader.path("additionalProperties").isBoolean() && !reader.path("additionalProperties").booleanValue();
        for (Iterator<String> names = writerProperties.fieldNames(); names.hasNext();) {
            String name = names.next();
            if (readerProperties.has(name)) {
                compare(path + "/properties/" + name, readerProperties.get(name), writerProperties.get(name), differences);
            } else if (readerClosed) {
                differences.add(path + "/properties/" + name + ": property removed while additional properties are not allowed");
            }
        }

        if (reader.path("items").isObject() && writer.path("items").isObject()) {
            compare(path + "/items", reader.get("items"), writer.get("items"), differences);
        }
    }

    /**
     * @return whether a value of any of the writer types is also of one of the reader types
     */
    private static boolean accepts(Set<String> readerTypes, Set<String> writerTypes) {
        if (writerTypes.isEmpty()) {
            return false;
        }
        for (String type : writerTypes) {
            if (!readerTypes.contains(type) && !(type.equals("integer") && readerTypes.contains("number"))) {
                return false;
            }
        }
        return true;
    }

    private static Set<String> types(JsonNode schema) {
        JsonNode type = schema.path("type");
        return type.isTextual() ? Set.of(type.textValue()) : strings(type);
    }

    private static Set<String> strings(JsonNode array) {
        Set<String> values = new TreeSet<>();
        for (JsonNode value : array) {
            if (value.isTextual()) {
                values.add(value.textValue());
            }
        }
        return values;
    }
}
