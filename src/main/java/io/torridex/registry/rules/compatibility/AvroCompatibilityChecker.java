/*
 * Parses the reader and writer texts as Avro schemas and turns each incompatibility from Avro's
 * resolution check into one line of text. The base class merges these lines across versions and
 * directions.
 */
package io.torridex.registry.rules.compatibility;

import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.avro.Schema;
import org.apache.avro.SchemaCompatibility;
import org.apache.avro.SchemaCompatibility.Incompatibility;

/**
 * Compatibility of Avro schemas, as Avro's own schema resolution decides it
 * ({@link SchemaCompatibility#checkReaderWriterCompatibility(Schema, Schema)}).
 */
public class AvroCompatibilityChecker extends AbstractCompatibilityChecker {

    /**
     * @see io.torridex.registry.rules.compatibility.AbstractCompatibilityChecker#incompatibilities(java.lang.String, java.lang.String)
     */
    @Override
    protected Set<String> incompatibilities(String reader, String writer) {
        // Each schema gets its own parser, since an Avro parser remembers the named types it has
        // defined and would reject the same record name a second time. A parse failure throws, and
        // the base check turns it into a single "could not be parsed" difference.
        Schema readerSchema = new Schema.Parser().parse(reader);
        Schema writerSchema = new Schema.Parser().parse(writer);
        Set<String> differences = new LinkedHashSet<>();
        for (Incompatibility incompatibility : SchemaCompatibility.checkReaderWriterCompatibility(readerSchema, writerSchema)
                .getResult().getIncompatibilities()) {
            // Each line reads "TYPE at location: message". The linked set keeps Avro's order and
            // drops exact repeats.
            differences.add(incompatibility.getType() + " at " + incompatibility.getLocation() + ": " + incompatibility.getMessage());
        }
        return differences;
    }
}
