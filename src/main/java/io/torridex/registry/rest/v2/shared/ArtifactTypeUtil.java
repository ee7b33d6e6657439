package io.torridex.registry.rest.v2.shared;

import javax.ws.rs.BadRequestException;

import org.apache.avro.Schema;
import org.w3c.dom.Element;

import com.fasterxml.jackson.databind.JsonNode;
import com.squareup.wire.schema.Location;
import com.squareup.wire.schema.internal.parser.ProtoParser;

import graphql.schema.idl.SchemaParser;
import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.content.util.ContentParsing;
import io.torridex.registry.types.ArtifactType;

/**
 * Finds the type of an artifact created without one, from its content and the request's Content-Type.
 */
public final class ArtifactTypeUtil {

    private static final String XSD_NS = "http://www.w3.org/2001/XMLSchema";

    private ArtifactTypeUtil() {
    }

    /**
     * The type the client gave, else the one the content shows.
     *
     * @throws BadRequestException when the content is of no known type
     */
    public static ArtifactType determineArtifactType(ContentHandle content, ArtifactType artifactType,
            String contentType) {
        if (artifactType != null) {
            return artifactType;
        }
        if (contentType != null && contentType.contains("x-protobuf")) {
            return ArtifactType.PROTOBUF;
        }
        if (contentType != null && contentType.contains("graphql")) {
            return ArtifactType.GRAPHQL;
        }
        String text = content.content().trim();
        if (text.startsWith("<")) {
            return xmlType(content);
        }
        ArtifactType found = jsonType(content, text);
        if (found != null) {
            return found;
        }
        try {
            ProtoParser.Companion.parse(Location.get(""), text);
            return ArtifactType.PROTOBUF;
        } catch (RuntimeException e) {
            // not Protobuf
        }
        try {
            new SchemaParser().parse(text);
            return ArtifactType.GRAPHQL;
        } catch (RuntimeException e) {
            throw new BadRequestException("Failed to discover the artifact type from the content.");
        }
    }

    /**
     * OpenAPI, AsyncAPI, Kafka Connect, JSON Schema or Avro, when the content is JSON (or YAML) of one of those.
     */
    private static ArtifactType jsonType(ContentHandle content, String text) {
        JsonNode tree;
        try {
            tree = ContentParsing.parseJsonOrYaml(content);
        } catch (Exception e) {
            return null;
        }
        if (tree.isObject()) {
            if (tree.has("openapi") || tree.has("swagger")) {
                return ArtifactType.OPENAPI;
            }
            if (tree.has("asyncapi")) {
                return ArtifactType.ASYNCAPI;
            }
            if (tree.has("$schema") || tree.has("properties")) {
                return ArtifactType.JSON;
            }
            if ("struct".equals(tree.path("type").asText()) && tree.has("fields")) {
                return ArtifactType.KCONNECT;
            }
        } else if (!text.startsWith("\"") && !text.startsWith("[")) {
            // YAML reads any text as a string: only quoted names and unions are Avro
            return null;
        }
        try {
            new Schema.Parser().parse(text);
            return ArtifactType.AVRO;
        } catch (RuntimeException e) {
            return tree.isObject() ? ArtifactType.JSON : null;
        }
    }

    /**
     * XSD, WSDL or plain XML, from the root element.
     */
    private static ArtifactType xmlType(ContentHandle content) {
        Element root;
        try {
            root = ContentParsing.parseXml(content).getDocumentElement();
        } catch (Exception e) {
            throw new BadRequestException("Failed to discover the artifact type from the content.");
        }
        if ("schema".equals(root.getLocalName()) && XSD_NS.equals(root.getNamespaceURI())) {
            return ArtifactType.XSD;
        }
        if ("definitions".equals(root.getLocalName()) || "description".equals(root.getLocalName())) {
            String ns = String.valueOf(root.getNamespaceURI());
            if (ns.startsWith("http://schemas.xmlsoap.org/wsdl/") || ns.startsWith("http://www.w3.org/ns/wsdl")) {
                return ArtifactType.WSDL;
            }
        }
        return ArtifactType.XML;
    }
}
