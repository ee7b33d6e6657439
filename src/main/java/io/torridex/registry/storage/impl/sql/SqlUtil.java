package io.torridex.registry.storage.impl.sql;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.torridex.registry.storage.RegistryStorageException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * Conversions between the storage's values and their columns: the null group, labels and properties as JSON,
 * timestamps as epoch milliseconds.
 */
public final class SqlUtil {

    /** Stored in place of a null group id (the "default" group), which a key column cannot hold. */
    private static final String NULL_GROUP_ID = "__$NOGROUP$__";

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private SqlUtil() {
    }

    public static String normalizeGroupId(String groupId) {
        return groupId == null ? NULL_GROUP_ID : groupId;
    }

    public static String denormalizeGroupId(String groupId) {
        return NULL_GROUP_ID.equals(groupId) ? null : groupId;
    }

    /**
     * Writes a value (labels, properties, a download context) as JSON; null stays null.
     */
    public static String toJson(Object value) {
        if (value == null) {
            return null;
        }
        try {
            return MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new RegistryStorageException(e);
        }
    }

    /**
     * Reads a JSON value; null stays null.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null) {
            return null;
        }
        try {
            return MAPPER.readValue(json, type);
        } catch (JsonProcessingException e) {
            throw new RegistryStorageException(e);
        }
    }

    public static List<String> deserializeLabels(String json) {
        return json == null ? null : readJson(json, new TypeReference<List<String>>() { });
    }

    public static Map<String, String> deserializeProperties(String json) {
        return json == null ? null : readJson(json, new TypeReference<Map<String, String>>() { });
    }

    private static <T> T readJson(String json, TypeReference<T> type) {
        try {
            return MAPPER.readValue(json, type);
        } catch (JsonProcessingException e) {
            throw new RegistryStorageException(e);
        }
    }

    /**
     * @return the timestamp column as epoch milliseconds, 0 when null
     */
    public static long millis(ResultSet rs, String column) throws SQLException {
        Timestamp ts = rs.getTimestamp(column);
        return ts == null ? 0 : ts.getTime();
    }
}
