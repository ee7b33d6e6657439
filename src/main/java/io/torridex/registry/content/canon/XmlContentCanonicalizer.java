package io.torridex.registry.content.canon;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.xml.crypto.OctetStreamData;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.TransformService;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.content.util.ContentParsing;

/**
 * Canonical form of an XML document (XML, WSDL, XSD): W3C Canonical XML 1.0 without comments, after removing the
 * whitespace-only text between elements. The XML declaration, attribute order and quoting, namespace declaration
 * order, empty-element spelling and indentation therefore no longer matter. Content that does not parse is returned
 * unchanged.
 */
public class XmlContentCanonicalizer implements ContentCanonicalizer {

    /**
     * @see io.torridex.registry.content.canon.ContentCanonicalizer#canonicalize(io.torridex.registry.content.ContentHandle)
     */
    @Override
    public ContentHandle canonicalize(ContentHandle content) {
        try {
            Document document = ContentParsing.parseXml(content);
            removeWhitespaceText(document.getDocumentElement());
            ByteArrayOutputStream serialized = new ByteArrayOutputStream();
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(serialized));

            TransformService c14n = TransformService.getInstance(CanonicalizationMethod.INCLUSIVE, "DOM");
            c14n.init(null);
            OctetStreamData result = (OctetStreamData) c14n.transform(
                    new OctetStreamData(new ByteArrayInputStream(serialized.toByteArray())), null);
            try (InputStream in = result.getOctetStream()) {
                return ContentHandle.create(in.readAllBytes());
            }
        } catch (Exception e) {
            return content;
        }
    }

    private static void removeWhitespaceText(Node node) {
        Node child = node.getFirstChild();
        while (child != null) {
            Node next = child.getNextSibling();
            if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().isBlank()) {
                node.removeChild(child);
            } else if (child.getNodeType() == Node.ELEMENT_NODE) {
                removeWhitespaceText(child);
            }
            child = next;
        }
    }
}
