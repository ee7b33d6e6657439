package io.torridex.registry.rules.validity;

import java.io.IOException;

import javax.enterprise.context.ApplicationScoped;

import org.everit.json.schema.loader.SchemaLoader;
import org.json.JSONObject;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.content.util.ContentParsing;

/**
 * Validates JSON Schemas: at SYNTAX_ONLY the content must be a JSON object; at FULL the everit loader must also
 * accept it as a schema (known keywords with values of the right kind, valid regular expressions and references).
 */
@ApplicationScoped
public class JsonSchemaContentValidator implements ContentValidator {

    /**
     * @see io.torridex.registry.rules.validity.ContentValidator#validate(io.torridex.registry.rules.validity.ValidityLevel, io.torridex.registry.content.ContentHandle)
     */
    @Override
    public void validate(ValidityLevel level, ContentHandle content) throws InvalidContentException {
        if (level == ValidityLevel.NONE) {
            return;
        }
        try {
            if (!ContentParsing.parseJson(content).isObject()) {
                throw new InvalidContentException("Syntax violation for JSON Schema artifact: not a JSON object");
            }
        } catch (IOException e) {
            throw new InvalidContentException("Syntax violation for JSON Schema artifact: " + e.getMessage(), e);
        }
        if (level == ValidityLevel.FULL) {
            try {
                SchemaLoader.load(new JSONObject(content.content()));
            } catch (RuntimeException e) {
                throw new InvalidContentException("Invalid JSON Schema: " + e.getMessage(), e);
            }
        }
    }
}
