package io.torridex.registry.ibmcompat.api;

import java.util.List;

import javax.ws.rs.container.AsyncResponse;
import javax.ws.rs.core.Response;

import io.torridex.registry.ibmcompat.model.NewSchema;
import io.torridex.registry.ibmcompat.model.NewSchemaVersion;
import io.torridex.registry.ibmcompat.model.SchemaInfo;
import io.torridex.registry.ibmcompat.model.SchemaListItem;
import io.torridex.registry.ibmcompat.model.SchemaModificationPatch;

/**
 * The operations of the IBM Event Streams schema registry API, which {@link Api} delegates to.
 */
public interface ApiService {

    /**
     * One page of the schemas, {@code perPage} of them from page {@code page} (counted from 0).
     */
    List<SchemaListItem> apiSchemasGet(Integer page, Integer perPage);

    /**
     * Creates a schema with its first version and resumes {@code response} with it (201), or, when {@code verify},
     * only checks the definition and resumes with it (200).
     */
    void apiSchemasPost(AsyncResponse response, NewSchema schema, Boolean verify);

    SchemaInfo apiSchemasSchemaidGet(String schemaid);

    Response apiSchemasSchemaidDelete(String schemaid);

    /**
     * Applies the state (and state comment) the patch gives to the schema's latest version.
     */
    SchemaInfo apiSchemasSchemaidPatch(String schemaid, List<SchemaModificationPatch> patch);

    /**
     * Adds a version and resumes {@code response} with the schema (201), or, when {@code verify}, only checks the
     * definition and resumes with it (200).
     */
    void apiSchemasSchemaidVersionsPost(AsyncResponse response, String schemaid, NewSchemaVersion schema,
            Boolean verify);

    /**
     * The version with its definition as JSON, or only the definition when the client accepts
     * {@code application/vnd.apache.avro+json}.
     */
    Response apiSchemasSchemaidVersionsVersionnumGet(String schemaid, Integer versionnum);

    Response apiSchemasSchemaidVersionsVersionnumDelete(String schemaid, Integer versionnum);

    /**
     * Applies the state (and state comment) the patch gives to the version.
     */
    SchemaInfo apiSchemasSchemaidVersionsVersionnumPatch(String schemaid, Integer versionnum,
            List<SchemaModificationPatch> patch);
}
