/*
 * Runs each artifact type through the provider the injected factory returns and asserts how it
 * treats sample content: which validity levels accept or reject it, that two differently written
 * inputs reduce to one canonical form, what name and description extraction yields, and which
 * compatibility levels accept a proposal. Test methods build content as strings, often through the
 * avro, proto and jsonSchema builders at the end, and hand it to helpers that look up the provider
 * on every call. The helpers share no state but the factory, so the tests do not depend on their
 * order.
 */
package io.torridex.registry.types;

import static io.torridex.registry.rules.compatibility.CompatibilityLevel.BACKWARD;
import static io.torridex.registry.rules.compatibility.CompatibilityLevel.BACKWARD_TRANSITIVE;
import static io.torridex.registry.rules.compatibility.CompatibilityLevel.FORWARD;
import static io.torridex.registry.rules.compatibility.CompatibilityLevel.FULL;
import static io.torridex.registry.rules.compatibility.CompatibilityLevel.FULL_TRANSITIVE;
import static io.torridex.registry.rules.compatibility.CompatibilityLevel.NONE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.content.extract.EditableMetaData;
import io.torridex.registry.rules.compatibility.CompatibilityLevel;
import io.torridex.registry.rules.validity.InvalidContentException;
import io.torridex.registry.rules.validity.ValidityLevel;
import io.torridex.registry.types.provider.ArtifactTypeUtilProvider;
import io.torridex.registry.types.provider.ArtifactTypeUtilProviderFactory;

/**
 * The content handling of each artifact type, through the providers as the program wires them: validity, canonical
 * form, extracted metadata and compatibility.
 */
@QuarkusTest
public class ArtifactTypesTest {

    /**
     * Injected once the Quarkus application is up; every helper goes through it to reach the
     * provider for a type.
     */
    @Inject
    ArtifactTypeUtilProviderFactory factory;

    @Test
    public void everyTypeHasItsProvider() {
        // Loops over every enum constant, so an added ArtifactType fails here unless the factory
        // maps it to a provider that reports that same type.
        for (ArtifactType type : ArtifactType.values()) {
            ArtifactTypeUtilProvider provider = factory.getArtifactTypeProvider(type);
            assertEquals(type, provider.getArtifactType());
        }
    }

    @Test
    public void avro() {
        String base = avro("{\"name\":\"id\",\"type\":\"string\"},{\"name\":\"name\",\"type\":\"string\"}");
        valid(ArtifactType.AVRO, base);
        // A record with no fields array, which both syntax-only and full validity must reject.
        invalid(ArtifactType.AVRO, "{\"type\":\"record\",\"name\":\"User\"}");
        // Differs from base in key order, field-attribute order, whitespace and in folding the
        // namespace into the name as "ex.User", yet must canonicalize to the same text.
        canonicalEqual(ArtifactType.AVRO, base, "{ \"fields\": [ {\"type\":\"string\", \"name\":\"id\"}, {\"name\":\"name\",\"type\":\"string\"} ],\n"
                + "  \"doc\": \"A user\", \"type\": \"record\", \"name\": \"ex.User\" }");
        // The extracted name is the plain record name "User", without the "ex" namespace.
        extracted(ArtifactType.AVRO, base, "User", "A user");
        // After base come the three proposals: email added as an optional union with default null,
        // name dropped, and id changed from string to int.
        compatibility(ArtifactType.AVRO, base,
                avro("{\"name\":\"id\",\"type\":\"string\"},{\"name\":\"name\",\"type\":\"string\"},"
                        + "{\"name\":\"email\",\"type\":[\"null\",\"string\"],\"default\":null}"),
                avro("{\"name\":\"id\",\"type\":\"string\"}"),
                avro("{\"name\":\"id\",\"type\":\"int\"},{\"name\":\"name\",\"type\":\"string\"}"));
    }

    @Test
    public void protobuf() {
        // The proto builder turns each "; " separator into a new indented line inside message
        // User.
        String base = proto("required string id = 1; required string name = 2;");
        valid(ArtifactType.PROTOBUF, base);
        invalid(ArtifactType.PROTOBUF, "message User { string id = ; }");
        // Parses as proto3 but uses an undefined message type Missing, so only full validity
        // fails.
        onlyFullRejects(ArtifactType.PROTOBUF, "syntax = \"proto3\"; message User { Missing id = 1; }");
        // The same proto2 message with spaces squeezed out and blank lines added must canonicalize
        // to the same text.
        canonicalEqual(ArtifactType.PROTOBUF, base, "syntax=\"proto2\";package ex;\n\n\nmessage User{required string id=1;\n"
                + "    required string name=2;}");
        // Protobuf content yields no name or description; the helper accepts either null metadata
        // or metadata with both fields null.
        extracted(ArtifactType.PROTOBUF, base, null, null);
        compatibility(ArtifactType.PROTOBUF, base,
                proto("required string id = 1; required string name = 2; optional string email = 3;"),
                proto("required string id = 1;"),
                proto("required int32 id = 1; required string name = 2;"));
    }

    @Test
    public void jsonSchema() {
        String base = jsonSchema("\"id\":{\"type\":\"string\"},\"name\":{\"type\":\"string\"}", "\"id\",\"name\"");
        valid(ArtifactType.JSON, base);
        invalid(ArtifactType.JSON, "{\"type\": ");
        // Well-formed JSON whose type is a number: syntax passes, full validity rejects it.
        onlyFullRejects(ArtifactType.JSON, "{\"type\": 5}");
        // Keys, required entries' surroundings and properties reordered and reformatted, which
        // canonicalization must undo.
        canonicalEqual(ArtifactType.JSON, base, "{\n  \"required\": [\"id\", \"name\"],\n  \"type\": \"object\",\n"
                + "  \"properties\": {\"name\": {\"type\": \"string\"}, \"id\": {\"type\": \"string\"}},\n"
                + "  \"description\": \"A user\", \"title\": \"User\"\n}");
        extracted(ArtifactType.JSON, base, "User", "A user");
        compatibility(ArtifactType.JSON, base,
                jsonSchema("\"id\":{\"type\":\"string\"},\"name\":{\"type\":\"string\"},\"email\":{\"type\":\"string\"}", "\"id\",\"name\""),
                jsonSchema("\"id\":{\"type\":\"string\"}", "\"id\""),
                jsonSchema("\"id\":{\"type\":\"integer\"},\"name\":{\"type\":\"string\"}", "\"id\",\"name\""));
    }

    @Test
    public void openApiAndAsyncApi() {
        // The same OpenAPI document is written below as YAML with a different key order.
        String json = "{\"openapi\":\"3.0.2\",\"info\":{\"title\":\"Pets\",\"description\":\"Pet store\",\"version\":\"1\"},\"paths\":{}}";
        String yaml = "openapi: 3.0.2\npaths: {}\ninfo:\n  version: '1'\n  description: Pet store\n  title: Pets\n";
        valid(ArtifactType.OPENAPI, json);
        valid(ArtifactType.OPENAPI, yaml);
        // Lacks the openapi key, which must fail even at syntax-only level.
        invalid(ArtifactType.OPENAPI, "{\"info\": {\"title\": \"Pets\"}, \"paths\": {}}");
        // The YAML flow sequence is never closed, so it cannot parse.
        invalid(ArtifactType.OPENAPI, "openapi: [3.0");
        // Parses, but without an info block only full validity rejects it.
        onlyFullRejects(ArtifactType.OPENAPI, "{\"openapi\":\"3.0.2\",\"paths\":{}}");
        // Canonicalization must give the JSON and YAML forms the same output.
        canonicalEqual(ArtifactType.OPENAPI, json, yaml);
        extracted(ArtifactType.OPENAPI, yaml, "Pets", "Pet store");

        String async = "asyncapi: 2.0.0\ninfo:\n  title: Events\n  description: User events\n  version: '1'\nchannels: {}\n";
        valid(ArtifactType.ASYNCAPI, async);
        // No asyncapi key, rejected at syntax-only level as well.
        invalid(ArtifactType.ASYNCAPI, "info:\n  title: Events\nchannels: {}\n");
        // Missing channels, so only full validity rejects it.
        onlyFullRejects(ArtifactType.ASYNCAPI, "asyncapi: 2.0.0\ninfo:\n  title: Events\n  version: '1'\n");
        canonicalEqual(ArtifactType.ASYNCAPI, async,
                "{\"channels\":{},\"info\":{\"version\":\"1\",\"title\":\"Events\",\"description\":\"User events\"},\"asyncapi\":\"2.0.0\"}");
        extracted(ArtifactType.ASYNCAPI, async, "Events", "User events");
    }

    @Test
    public void graphQLAndKafkaConnect() {
        valid(ArtifactType.GRAPHQL, "type Query { hello: String }");
        invalid(ArtifactType.GRAPHQL, "type Query { hello: }");
        onlyFullRejects(ArtifactType.GRAPHQL, "type Query { hello: Missing }");
        // Fields out of order and compact formatting must canonicalize to the same text as the
        // sorted, indented form.
        canonicalEqual(ArtifactType.GRAPHQL, "type Query{b:Int a:String}", "type Query {\n  a: String\n  b: Int\n}\n");

        String connect = "{\"type\":\"struct\",\"fields\":[{\"type\":\"string\",\"optional\":false,\"field\":\"id\"}]}";
        valid(ArtifactType.KCONNECT, connect);
        invalid(ArtifactType.KCONNECT, "{\"type\":");
        // Valid JSON with an unknown type value: only full validity rejects it.
        onlyFullRejects(ArtifactType.KCONNECT, "{\"type\":\"nonsense\"}");
        canonicalEqual(ArtifactType.KCONNECT, connect,
                "{\"fields\":[{\"field\":\"id\",\"optional\":false,\"type\":\"string\"}],\n \"type\":\"struct\"}");
        // No compatibility checker for these types: everything is compatible
        assertTrue(compatible(ArtifactType.GRAPHQL, FULL_TRANSITIVE, "type Query { a: Int }", "type Query { b: String }"));
    }

    @Test
    public void xmlWsdlAndXsd() {
        valid(ArtifactType.XML, "<a x='1' y='2'><b/></a>");
        invalid(ArtifactType.XML, "<a><b></a>");
        // Differs in the XML declaration, a comment, attribute order, quote style, spacing and the
        // empty-element form.
        canonicalEqual(ArtifactType.XML, "<a x='1' y='2'><b/></a>",
                "<?xml version=\"1.0\"?>\n<!-- a comment -->\n<a y=\"2\"  x=\"1\">\n  <b></b>\n</a>\n");
        // Canonicalization must still tell apart documents whose element names differ.
        assertNotEquals(canonical(ArtifactType.XML, "<a><b/></a>"), canonical(ArtifactType.XML, "<a><c/></a>"));

        String wsdl = "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' name='Hello' targetNamespace='urn:hello'/>";
        valid(ArtifactType.WSDL, wsdl);
        invalid(ArtifactType.WSDL, "<definitions");
        // Well-formed XML without the WSDL namespace or targetNamespace, which only full validity
        // rejects.
        onlyFullRejects(ArtifactType.WSDL, "<definitions name='Hello'/>");
        canonicalEqual(ArtifactType.WSDL, wsdl, "<definitions targetNamespace=\"urn:hello\" name=\"Hello\"\n"
                + "    xmlns=\"http://schemas.xmlsoap.org/wsdl/\"></definitions>");
        // The name comes from the name attribute; WSDL content yields no description here.
        extracted(ArtifactType.WSDL, wsdl, "Hello", null);

        String xsd = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:types'>"
                + "<xs:element name='id' type='xs:string'/></xs:schema>";
        valid(ArtifactType.XSD, xsd);
        invalid(ArtifactType.XSD, "<xs:schema>");
        // Refers to an undefined type xs:nothing, so the document parses but fails full validity.
        onlyFullRejects(ArtifactType.XSD, xsd.replace("xs:string", "xs:nothing"));
        // For XSD the extracted name is the targetNamespace.
        extracted(ArtifactType.XSD, xsd, "urn:types", null);
    }

    /**
     * The compatibility rules of a type, from a base version and three proposals: one adding an optional field, one
     * removing a required field, one changing the type of a field.
     */
    private void compatibility(ArtifactType type, String base, String addedOptional, String removedRequired, String typeChanged) {
        // An added optional field passes both backward and full checks against base.
        assertTrue(compatible(type, BACKWARD, addedOptional, base));
        assertTrue(compatible(type, FULL, addedOptional, base));
        // New readers ignore the removed field, old readers still require it
        assertTrue(compatible(type, BACKWARD, removedRequired, base));
        assertFalse(compatible(type, FORWARD, removedRequired, base));
        assertFalse(compatible(type, FULL, removedRequired, base));
        // A changed field type breaks both directions, while NONE accepts it.
        assertFalse(compatible(type, BACKWARD, typeChanged, base));
        assertFalse(compatible(type, FORWARD, typeChanged, base));
        assertTrue(compatible(type, NONE, typeChanged, base));
        // Plain levels check the latest version only, transitive ones every version
        assertTrue(compatible(type, BACKWARD, addedOptional, typeChanged, base));
        assertFalse(compatible(type, BACKWARD_TRANSITIVE, addedOptional, typeChanged, base));
        // With no existing versions even a transitive level has nothing to conflict with.
        assertTrue(compatible(type, BACKWARD_TRANSITIVE, addedOptional));
    }

    /**
     * The varargs become the list of earlier versions in the order given, the last taken as the
     * latest; List.of rejects null elements.
     */
    private boolean compatible(ArtifactType type, CompatibilityLevel level, String proposed, String... existing) {
        return factory.getArtifactTypeProvider(type).getCompatibilityChecker()
                .testCompatibility(level, List.of(existing), proposed).isCompatible();
    }

    /**
     * Passing means validate threw at no level; there is no explicit assertion.
     */
    private void valid(ArtifactType type, String content) {
        for (ValidityLevel level : ValidityLevel.values()) {
            factory.getArtifactTypeProvider(type).getContentValidator().validate(level, ContentHandle.create(content));
        }
    }

    /**
     * Syntax-only and full must both throw, while NONE must accept the same content.
     */
    private void invalid(ArtifactType type, String content) {
        for (ValidityLevel level : List.of(ValidityLevel.SYNTAX_ONLY, ValidityLevel.FULL)) {
            assertThrows(InvalidContentException.class, () -> factory.getArtifactTypeProvider(type).getContentValidator()
                    .validate(level, ContentHandle.create(content)), type + " " + level);
        }
        factory.getArtifactTypeProvider(type).getContentValidator().validate(ValidityLevel.NONE, ContentHandle.create(content));
    }

    /**
     * Syntax-only must not throw, full must throw InvalidContentException.
     */
    private void onlyFullRejects(ArtifactType type, String content) {
        factory.getArtifactTypeProvider(type).getContentValidator().validate(ValidityLevel.SYNTAX_ONLY, ContentHandle.create(content));
        assertThrows(InvalidContentException.class, () -> factory.getArtifactTypeProvider(type).getContentValidator()
                .validate(ValidityLevel.FULL, ContentHandle.create(content)));
    }

    private String canonical(ArtifactType type, String content) {
        // Returns the canonicalized content as a string for direct comparison.
        return factory.getArtifactTypeProvider(type).getContentCanonicalizer().canonicalize(ContentHandle.create(content)).content();
    }

    private void canonicalEqual(ArtifactType type, String one, String other) {
        // Ensures the inputs really differ, so equal canonical forms prove something.
        assertNotEquals(one, other);
        assertEquals(canonical(type, one), canonical(type, other));
    }

    /**
     * Null metadata counts as a null name and null description.
     */
    private void extracted(ArtifactType type, String content, String name, String description) {
        EditableMetaData metaData = factory.getArtifactTypeProvider(type).getContentExtractor().extract(ContentHandle.create(content));
        assertEquals(name, metaData == null ? null : metaData.getName());
        assertEquals(description, metaData == null ? null : metaData.getDescription());
    }

    private static String avro(String fields) {
        // Every record is named User in namespace ex with doc "A user"; only the fields array
        // varies.
        return "{\"type\":\"record\",\"name\":\"User\",\"namespace\":\"ex\",\"doc\":\"A user\",\"fields\":[" + fields + "]}";
    }

    private static String proto(String fields) {
        // Every message is User in package ex under proto2 syntax.
        return "syntax = \"proto2\";\npackage ex;\n\nmessage User {\n  " + fields.replace("; ", ";\n  ") + "\n}\n";
    }

    private static String jsonSchema(String properties, String required) {
        // Title "User" and description "A user" are fixed; properties and the required list are
        // spliced in.
        return "{\"title\":\"User\",\"description\":\"A user\",\"type\":\"object\",\"properties\":{" + properties
                + "},\"required\":[" + required + "]}";
    }
}
