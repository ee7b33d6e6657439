package io.torridex.registry.content.canon;

import org.apache.avro.Schema;

import io.torridex.registry.content.ContentHandle;

/**
 * Canonical form of an Avro schema: the schema as Avro itself writes it once parsed (compact JSON, fixed order of
 * the attributes, full names), so that whitespace, attribute order and namespace spelling no longer matter.
 * Content that does not parse is returned unchanged.
 */
public class AvroContentCanonicalizer implements ContentCanonicalizer {

    /**
     * @see io.torridex.registry.content.canon.ContentCanonicalizer#canonicalize(io.torridex.registry.content.ContentHandle)
     */
    @Override
    public ContentHandle canonicalize(ContentHandle content) {
        try {
            Schema schema = new Schema.Parser().parse(content.content());
            return ContentHandle.create(schema.toString());
        } catch (RuntimeException e) {
            return content;
        }
    }
}
