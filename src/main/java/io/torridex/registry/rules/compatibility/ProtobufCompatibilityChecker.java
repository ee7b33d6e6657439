package io.torridex.registry.rules.compatibility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.squareup.wire.schema.Field;
import com.squareup.wire.schema.Location;
import com.squareup.wire.schema.internal.parser.FieldElement;
import com.squareup.wire.schema.internal.parser.MessageElement;
import com.squareup.wire.schema.internal.parser.OneOfElement;
import com.squareup.wire.schema.internal.parser.ProtoFileElement;
import com.squareup.wire.schema.internal.parser.ProtoParser;
import com.squareup.wire.schema.internal.parser.TypeElement;

/**
 * Compatibility of Protobuf schemas, on the Wire model of the {@code .proto} files: whether the reader schema can
 * decode what the writer schema encodes. Checked for each message (nested ones included, by full name):
 * <ul>
 * <li>the message must still exist in the reader;</li>
 * <li>a field number both use must keep a wire-compatible type and stay repeated or singular;</li>
 * <li>a field name both use must keep its number;</li>
 * <li>a field the reader requires (proto2 {@code required}) must be required by the writer under the same number
 * (adding a required field breaks BACKWARD, removing one breaks FORWARD).</li>
 * </ul>
 * Adding or removing optional fields is compatible both ways.
 */
public class ProtobufCompatibilityChecker extends AbstractCompatibilityChecker {

    /** Scalar types whose values are encoded alike on the wire, so one reads the other. */
    private static final List<Set<String>> WIRE_COMPATIBLE = List.of(Set.of("int32", "uint32", "int64", "uint64", "bool"),
            Set.of("sint32", "sint64"), Set.of("fixed32", "sfixed32"), Set.of("fixed64", "sfixed64"), Set.of("string", "bytes"));

    /**
     * @see io.torridex.registry.rules.compatibility.AbstractCompatibilityChecker#incompatibilities(java.lang.String, java.lang.String)
     */
    @Override
    protected Set<String> incompatibilities(String reader, String writer) {
        Map<String, MessageElement> readerMessages = messages(reader);
        Set<String> differences = new LinkedHashSet<>();
        for (Map.Entry<String, MessageElement> entry : messages(writer).entrySet()) {
            String name = entry.getKey();
            MessageElement readerMessage = readerMessages.get(name);
            if (readerMessage == null) {
                differences.add("Message " + name + " is missing from the reader");
            } else {
                compare(name, fields(readerMessage), fields(entry.getValue()), differences);
            }
        }
        return differences;
    }

    private static void compare(String message, List<FieldElement> readerFields, List<FieldElement> writerFields,
            Set<String> differences) {
        for (FieldElement writerField : writerFields) {
            for (FieldElement readerField : readerFields) {
                String where = message + "." + readerField.getName();
                if (readerField.getTag() == writerField.getTag()) {
                    if (!sameType(readerField.getType(), writerField.getType())) {
                        differences.add(where + ": field " + readerField.getTag() + " changed type from "
                                + writerField.getType() + " to " + readerField.getType());
                    } else if (repeated(readerField) != repeated(writerField)) {
                        differences.add(where + ": field " + readerField.getTag() + " changed between repeated and singular");
                    }
                } else if (readerField.getName().equals(writerField.getName())) {
                    differences.add(where + ": field number changed from " + writerField.getTag() + " to " + readerField.getTag());
                }
            }
        }
        for (FieldElement readerField : readerFields) {
            if (readerField.getLabel() == Field.Label.REQUIRED && writerFields.stream()
                    .noneMatch(f -> f.getTag() == readerField.getTag() && f.getLabel() == Field.Label.REQUIRED)) {
                differences.add(message + "." + readerField.getName() + ": field " + readerField.getTag()
                        + " is required by the reader but not by the writer");
            }
        }
    }

    private static boolean sameType(String readerType, String writerType) {
        String reader = simpleName(readerType);
        String writer = simpleName(writerType);
        return reader.equals(writer) || WIRE_COMPATIBLE.stream().anyMatch(g -> g.contains(reader) && g.contains(writer));
    }

    private static String simpleName(String type) {
        return type.startsWith("map<") ? type.replace(" ", "") : type.substring(type.lastIndexOf('.') + 1);
    }

    private static boolean repeated(FieldElement field) {
        return field.getLabel() == Field.Label.REPEATED || field.getType().startsWith("map<");
    }

    private static Map<String, MessageElement> messages(String schema) {
        ProtoFileElement file = ProtoParser.Companion.parse(Location.get(""), schema);
        Map<String, MessageElement> messages = new LinkedHashMap<>();
        String prefix = file.getPackageName() == null ? "" : file.getPackageName() + ".";
        collect(prefix, file.getTypes(), messages);
        return messages;
    }

    private static void collect(String prefix, List<TypeElement> types, Map<String, MessageElement> messages) {
        for (TypeElement type : types) {
            if (type instanceof MessageElement) {
                messages.put(prefix + type.getName(), (MessageElement) type);
            }
            collect(prefix + type.getName() + ".", type.getNestedTypes(), messages);
        }
    }

    private static List<FieldElement> fields(MessageElement message) {
        List<FieldElement> fields = new ArrayList<>(message.getFields());
        for (OneOfElement oneOf : message.getOneOfs()) {
            fields.addAll(oneOf.getFields());
        }
        return fields;
    }
}
