package io.torridex.registry.rules.validity;

import javax.enterprise.context.ApplicationScoped;

import org.w3c.dom.Document;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.content.util.ContentParsing;

/**
 * Validates XML documents: at SYNTAX_ONLY and FULL they must be well-formed, namespace-correct XML (DTDs are
 * refused). Subclasses add the checks of their XML vocabulary at FULL.
 */
@ApplicationScoped
public class XmlContentValidator implements ContentValidator {

    /**
     * @see io.torridex.registry.rules.validity.ContentValidator#validate(io.torridex.registry.rules.validity.ValidityLevel, io.torridex.registry.content.ContentHandle)
     */
    @Override
    public void validate(ValidityLevel level, ContentHandle content) throws InvalidContentException {
        if (level == ValidityLevel.NONE) {
            return;
        }
        Document document;
        try {
            document = ContentParsing.parseXml(content);
        } catch (Exception e) {
            throw new InvalidContentException("Syntax violation for XML artifact: " + e.getMessage(), e);
        }
        if (level == ValidityLevel.FULL) {
            validateDocument(document, content);
        }
    }

    /**
     * Checks a well-formed document against its vocabulary; plain XML has none.
     * @throws InvalidContentException when it does not satisfy it
     */
    protected void validateDocument(Document document, ContentHandle content) throws InvalidContentException {
    }
}
