package io.torridex.registry.rest.v2.shared;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.ws.rs.core.HttpHeaders;

import org.jboss.resteasy.core.ResteasyContext;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.content.util.ContentParsing;
import io.torridex.registry.types.ArtifactType;

/**
 * Media types of artifact content: what a request sends (YAML is stored as JSON) and what a response carries.
 */
public final class ContentTypeUtil {

    public static final String JSON = "application/json";
    public static final String XML = "application/xml";
    public static final String PROTOBUF = "application/x-protobuf";
    public static final String GRAPHQL = "application/graphql";
    public static final String BINARY = "application/octet-stream";

    private ContentTypeUtil() {
    }

    /**
     * The Content-Type of the JAX-RS request being served, null when it has none.
     */
    public static String requestContentType() {
        HttpHeaders headers = ResteasyContext.getContextData(HttpHeaders.class);
        return headers == null ? null : headers.getHeaderString(HttpHeaders.CONTENT_TYPE);
    }

    public static boolean isApplicationYaml(String contentType) {
        return contentType != null && contentType.toLowerCase().contains("yaml");
    }

    /**
     * The YAML content as JSON.
     */
    public static ContentHandle yamlToJson(ContentHandle content) {
        try {
            return ContentHandle.create(ContentParsing.JSON.writeValueAsBytes(ContentParsing.YAML.readTree(content.bytes())));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The media type content of the given artifact type is served with.
     */
    public static String mediaTypeOf(ArtifactType type) {
        switch (type) {
            case PROTOBUF:
                return PROTOBUF;
            case GRAPHQL:
                return GRAPHQL;
            case WSDL:
            case XSD:
            case XML:
                return XML;
            default:
                return JSON;
        }
    }
}
