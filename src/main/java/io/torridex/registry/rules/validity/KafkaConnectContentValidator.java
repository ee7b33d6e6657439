package io.torridex.registry.rules.validity;

import java.io.IOException;
import java.util.Collections;

import javax.enterprise.context.ApplicationScoped;

import org.apache.kafka.connect.json.JsonConverter;

import com.fasterxml.jackson.databind.JsonNode;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.content.util.ContentParsing;

/**
 * Validates Kafka Connect schemas (the JSON form the Connect JSON converter uses): at SYNTAX_ONLY the content must be
 * a JSON object; at FULL the converter must turn it into a Connect schema.
 */
@ApplicationScoped
public class KafkaConnectContentValidator implements ContentValidator {

    /**
     * @see io.torridex.registry.rules.validity.ContentValidator#validate(io.torridex.registry.rules.validity.ValidityLevel, io.torridex.registry.content.ContentHandle)
     */
    @Override
    public void validate(ValidityLevel level, ContentHandle content) throws InvalidContentException {
        if (level == ValidityLevel.NONE) {
            return;
        }
        JsonNode schema;
        try {
            schema = ContentParsing.parseJson(content);
        } catch (IOException e) {
            throw new InvalidContentException("Syntax violation for Kafka Connect artifact: " + e.getMessage(), e);
        }
        if (!schema.isObject()) {
            throw new InvalidContentException("Syntax violation for Kafka Connect artifact: not a JSON object");
        }
        if (level == ValidityLevel.FULL) {
            try {
                JsonConverter converter = new JsonConverter();
                converter.configure(Collections.emptyMap(), false);
                converter.asConnectSchema(schema);
            } catch (RuntimeException e) {
                throw new InvalidContentException("Invalid Kafka Connect schema: " + e.getMessage(), e);
            }
        }
    }
}
