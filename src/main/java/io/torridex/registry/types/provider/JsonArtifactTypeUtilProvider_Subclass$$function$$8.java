/*
 * Adapts one call into a Function: apply ignores its argument and returns the provider's
 * unintercepted getContentValidator$$superforward1 result, the superclass getContentValidator.
 */
package io.torridex.registry.types.provider;

import java.util.function.Function;

public class JsonArtifactTypeUtilProvider_Subclass$$function$$8 implements Function {

    private final JsonArtifactTypeUtilProvider_Subclass subclass;

    public JsonArtifactTypeUtilProvider_Subclass$$function$$8(JsonArtifactTypeUtilProvider_Subclass subclass) {
        super();
        this.subclass = subclass;
    }

    public Object apply(Object context) {
        return this.subclass.getContentValidator$$superforward1();
    }
}
