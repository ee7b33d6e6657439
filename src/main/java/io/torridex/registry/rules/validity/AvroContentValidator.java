package io.torridex.registry.rules.validity;

import javax.enterprise.context.ApplicationScoped;

import org.apache.avro.Schema;

import io.torridex.registry.content.ContentHandle;

/**
 * Validates Avro schemas: at SYNTAX_ONLY and FULL the Avro parser must accept the schema (names, types, and the
 * default values checked against their types).
 */
@ApplicationScoped
public class AvroContentValidator implements ContentValidator {

    /**
     * @see io.torridex.registry.rules.validity.ContentValidator#validate(io.torridex.registry.rules.validity.ValidityLevel, io.torridex.registry.content.ContentHandle)
     */
    @Override
    public void validate(ValidityLevel level, ContentHandle content) throws InvalidContentException {
        if (level == ValidityLevel.NONE) {
            return;
        }
        try {
            new Schema.Parser().setValidateDefaults(true).parse(content.content());
        } catch (RuntimeException e) {
            throw new InvalidContentException("Syntax violation for Avro artifact: " + e.getMessage(), e);
        }
    }
}
