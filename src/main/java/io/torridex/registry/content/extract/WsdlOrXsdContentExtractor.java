package io.torridex.registry.content.extract;

import javax.enterprise.context.ApplicationScoped;

import org.w3c.dom.Element;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.content.util.ContentParsing;

/**
 * Finds the name of a WSDL or XSD document: the {@code name} attribute of its root element (a WSDL
 * {@code definitions}), or else its {@code targetNamespace}.
 */
@ApplicationScoped
public class WsdlOrXsdContentExtractor implements ContentExtractor {

    /**
     * @see io.torridex.registry.content.extract.ContentExtractor#extract(io.torridex.registry.content.ContentHandle)
     */
    @Override
    public EditableMetaData extract(ContentHandle content) {
        Element root;
        try {
            root = ContentParsing.parseXml(content).getDocumentElement();
        } catch (Exception e) {
            return null;
        }
        String name = root.getAttribute("name");
        if (name.isEmpty()) {
            name = root.getAttribute("targetNamespace");
        }
        return MetaData.of(name.isEmpty() ? null : name, null);
    }
}
