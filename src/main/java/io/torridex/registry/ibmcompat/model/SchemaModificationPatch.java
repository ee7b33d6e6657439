package io.torridex.registry.ibmcompat.model;


/**
 * One JSON-Patch operation on a schema or version (IBM Event Streams API): {@code replace} of {@code /state} (a state and comment) or of {@code /enabled} (a boolean).
 */
public class SchemaModificationPatch {

    private String op;
    private String path;
    private Object value;

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
