/*
 * Reuses the parent's XML parsing and, at FULL only, reads the already parsed DOM as a WSDL
 * definition with wsdl4j.
 */
package io.torridex.registry.rules.validity;

import javax.enterprise.context.ApplicationScoped;
import javax.wsdl.WSDLException;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;

import org.w3c.dom.Document;

import io.torridex.registry.content.ContentHandle;

/**
 * Validates WSDL documents: well-formed XML, and at FULL a WSDL 1.1 definition that wsdl4j reads (imports are not
 * followed).
 */
@ApplicationScoped
public class WsdlContentValidator extends XmlContentValidator {

    /**
     * @see io.torridex.registry.rules.validity.XmlContentValidator#validateDocument(org.w3c.dom.Document, io.torridex.registry.content.ContentHandle)
     */
    @Override
    protected void validateDocument(Document document, ContentHandle content) throws InvalidContentException {
        try {
            WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
            // Turns off wsdl4j's progress output during reading.
            reader.setFeature("javax.wsdl.verbose", false);
            reader.setFeature("javax.wsdl.importDocuments", false);
            // The document was parsed from memory, so there is no base URI to give.
            reader.readWSDL(null, document);
        } catch (WSDLException | RuntimeException e) {
            // Checked WSDL errors and unchecked ones alike become a single
            // InvalidContentException.
            throw new InvalidContentException("Invalid WSDL document: " + e.getMessage(), e);
        }
    }
}
