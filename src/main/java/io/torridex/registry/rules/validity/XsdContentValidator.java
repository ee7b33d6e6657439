package io.torridex.registry.rules.validity;

import javax.enterprise.context.ApplicationScoped;
import javax.xml.XMLConstants;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

import io.torridex.registry.content.ContentHandle;

/**
 * Validates XML Schemas: well-formed XML, and at FULL a schema the JDK's W3C XML Schema factory compiles (no
 * external documents are fetched).
 */
@ApplicationScoped
public class XsdContentValidator extends XmlContentValidator {

    /**
     * @see io.torridex.registry.rules.validity.XmlContentValidator#validateDocument(org.w3c.dom.Document, io.torridex.registry.content.ContentHandle)
     */
    @Override
    protected void validateDocument(Document document, ContentHandle content) throws InvalidContentException {
        try {
            SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
            factory.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            factory.setProperty(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");
            factory.newSchema(new DOMSource(document));
        } catch (SAXException e) {
            throw new InvalidContentException("Invalid XML Schema: " + e.getMessage(), e);
        }
    }
}
