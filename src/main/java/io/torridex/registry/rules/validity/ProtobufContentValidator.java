/*
 * Parses the file with the Wire parser and, at FULL, makes one pass that fills two shared
 * collections: collect walks the type tree into the set of declared simple names and the list of
 * messages, then each message's fields, oneof fields included through fields, are checked for
 * repeated numbers and, when the file has no imports, resolved by known against those names.
 */
package io.torridex.registry.rules.validity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;

import com.squareup.wire.schema.Location;
import com.squareup.wire.schema.internal.parser.FieldElement;
import com.squareup.wire.schema.internal.parser.MessageElement;
import com.squareup.wire.schema.internal.parser.OneOfElement;
import com.squareup.wire.schema.internal.parser.ProtoFileElement;
import com.squareup.wire.schema.internal.parser.ProtoParser;
import com.squareup.wire.schema.internal.parser.TypeElement;

import io.torridex.registry.content.ContentHandle;

/**
 * Validates Protobuf schemas ({@code .proto} files): at SYNTAX_ONLY the Wire parser must accept the file; at FULL
 * the field numbers of each message must also be unique and, in a file without imports, every field type must be a
 * scalar type or a message or enum the file declares.
 */
@ApplicationScoped
public class ProtobufContentValidator implements ContentValidator {

    /**
     * A field whose type is in this set is accepted without any lookup among the declared types.
     */
    private static final Set<String> SCALARS = Set.of("double", "float", "int32", "int64", "uint32", "uint64",
            "sint32", "sint64", "fixed32", "fixed64", "sfixed32", "sfixed64", "bool", "string", "bytes");

    /**
     * @see io.torridex.registry.rules.validity.ContentValidator#validate(io.torridex.registry.rules.validity.ValidityLevel, io.torridex.registry.content.ContentHandle)
     */
    @Override
    public void validate(ValidityLevel level, ContentHandle content) throws InvalidContentException {
        if (level == ValidityLevel.NONE) {
            return;
        }
        ProtoFileElement file;
        try {
            file = ProtoParser.Companion.parse(Location.get(""), content.content());
        } catch (RuntimeException e) {
            // Wire reports parse errors as unchecked exceptions; they are rewrapped so the rule
            // sees an InvalidContentException with the parser's message.
            throw new InvalidContentException("Syntax violation for Protobuf artifact: " + e.getMessage(), e);
        }
        if (level == ValidityLevel.FULL) {
            // Names are stored unqualified and from every nesting depth, so a field typed
            // Outer.Inner finds the nested Inner.
            Set<String> declared = new HashSet<>();
            List<MessageElement> messages = new ArrayList<>();
            collect(file.getTypes(), declared, messages);
            // With imports, types may come from other files, so type resolution is skipped, but
            // field numbers are still checked.
            boolean resolvable = file.getImports().isEmpty() && file.getPublicImports().isEmpty();
            for (MessageElement message : messages) {
                // A fresh set per message, so the same number in two messages is allowed; oneof
                // fields share their message's numbering.
                Set<Integer> tags = new HashSet<>();
                for (FieldElement field : fields(message)) {
                    // add returns false for a number seen before: fields a = 1 and b = 1 fail on
                    // b.
                    if (!tags.add(field.getTag())) {
                        throw new InvalidContentException("Field number " + field.getTag() + " is used twice in message "
                                + message.getName());
                    }
                    if (resolvable && !known(field.getType(), declared)) {
                        throw new InvalidContentException("Unknown type " + field.getType() + " of field "
                                + message.getName() + "." + field.getName());
                    }
                }
            }
        }
    }

    /**
     * @return the fields of the message, those inside its oneofs included
     */
    private static List<FieldElement> fields(MessageElement message) {
        // Copied, so adding the oneof fields leaves the message's own list unchanged.
        List<FieldElement> fields = new ArrayList<>(message.getFields());
        for (OneOfElement oneOf : message.getOneOfs()) {
            fields.addAll(oneOf.getFields());
        }
        return fields;
    }

    /**
     * Depth first, each type before its nested types; enums add their names but are not checked as
     * messages.
     */
    private static void collect(List<TypeElement> types, Set<String> declared, List<MessageElement> messages) {
        for (TypeElement type : types) {
            declared.add(type.getName());
            if (type instanceof MessageElement) {
                messages.add((MessageElement) type);
            }
            collect(type.getNestedTypes(), declared, messages);
        }
    }

    private static boolean known(String type, Set<String> declared) {
        if (SCALARS.contains(type)) {
            return true;
        }
        // For "map<string, Foo>" the text between the brackets is "string, Foo", split into
        // "string" and " Foo", trimmed, and each part resolved; a part with another comma gives
        // more than two pieces and fails.
        if (type.startsWith("map<")) {
            String[] kv = type.substring(4, type.length() - 1).split(",");
            return kv.length == 2 && known(kv[0].trim(), declared) && known(kv[1].trim(), declared);
        }
        // "pkg.Outer.Inner" becomes "Inner"; with no dot lastIndexOf is -1, so the whole name is
        // kept.
        String simple = type.substring(type.lastIndexOf('.') + 1);
        return declared.contains(simple);
    }
}
