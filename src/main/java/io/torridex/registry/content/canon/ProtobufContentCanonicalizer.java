package io.torridex.registry.content.canon;

import com.squareup.wire.schema.Location;
import com.squareup.wire.schema.internal.parser.ProtoParser;

import io.torridex.registry.content.ContentHandle;

/**
 * Canonical form of a Protobuf schema: the {@code .proto} file as the Wire parser writes it back from its model,
 * so that whitespace, line breaks and the spelling of options no longer matter. Content that does not parse is
 * returned unchanged.
 */
public class ProtobufContentCanonicalizer implements ContentCanonicalizer {

    /**
     * @see io.torridex.registry.content.canon.ContentCanonicalizer#canonicalize(io.torridex.registry.content.ContentHandle)
     */
    @Override
    public ContentHandle canonicalize(ContentHandle content) {
        try {
            return ContentHandle.create(ProtoParser.Companion.parse(Location.get(""), content.content()).toSchema());
        } catch (RuntimeException e) {
            return content;
        }
    }
}
