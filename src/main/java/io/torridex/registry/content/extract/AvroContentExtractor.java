package io.torridex.registry.content.extract;

import javax.enterprise.context.ApplicationScoped;

import org.apache.avro.Schema;

import io.torridex.registry.content.ContentHandle;

/**
 * Finds the name and description of an Avro schema: the name and doc of its record, enum or fixed type.
 */
@ApplicationScoped
public class AvroContentExtractor implements ContentExtractor {

    /**
     * @see io.torridex.registry.content.extract.ContentExtractor#extract(io.torridex.registry.content.ContentHandle)
     */
    @Override
    public EditableMetaData extract(ContentHandle content) {
        Schema schema;
        try {
            schema = new Schema.Parser().parse(content.content());
        } catch (RuntimeException e) {
            return null;
        }
        switch (schema.getType()) {
            case RECORD:
            case ENUM:
            case FIXED:
                return MetaData.of(schema.getName(), schema.getDoc());
            default:
                return null;
        }
    }
}
