package io.torridex.registry.content.util;

import java.io.IOException;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;

import io.torridex.registry.content.ContentHandle;

/**
 * Parses content into the trees the content handlers work on: JSON or YAML into Jackson trees, XML into DOM
 * documents (namespace aware, with DTDs and external entities refused).
 */
public final class ContentParsing {

    /**
     * Shared by all callers. Each call builds its own tree, so nothing is kept between calls.
     */
    public static final ObjectMapper JSON = new ObjectMapper();
    public static final ObjectMapper YAML = new ObjectMapper(new YAMLFactory());

    private static final DocumentBuilderFactory XML_FACTORY = xmlFactory();

    private ContentParsing() {
    }

    /**
     * Parses strict JSON.
     */
    public static JsonNode parseJson(ContentHandle content) throws IOException {
        // Parses the raw bytes. Anything that is not strict JSON fails with an IOException, even
        // valid YAML.
        return JSON.readTree(content.bytes());
    }

    /**
     * Parses JSON, or YAML when the content does not start as a JSON object.
     */
    public static JsonNode parseJsonOrYaml(ContentHandle content) throws IOException {
        String text = content.content().trim();
        // Only text starting with "{" after trimming goes to the JSON mapper. Everything else goes
        // to the YAML mapper, including a top-level JSON array such as "[1,2]".
        return text.startsWith("{") ? JSON.readTree(text) : YAML.readTree(text);
    }

    /**
     * Parses XML into a namespace-aware DOM document.
     */
    public static Document parseXml(ContentHandle content) throws SAXException, IOException {
        DocumentBuilder builder;
        try {
            // Each call gets its own builder, because a builder holds the state of the parse in
            // progress.
            builder = XML_FACTORY.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            // A parser that cannot be configured is a setup error, not a content error, so it is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
        builder.setErrorHandler(null);
        return builder.parse(content.stream());
    }

    private static DocumentBuilderFactory xmlFactory() {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        try {
            // Any DOCTYPE makes the parse fail with a SAXException. This is how DTDs, and the
            // external entities they would declare, are refused.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
        factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
        factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");
        factory.setExpandEntityReferences(false);
        return factory;
    }
}
