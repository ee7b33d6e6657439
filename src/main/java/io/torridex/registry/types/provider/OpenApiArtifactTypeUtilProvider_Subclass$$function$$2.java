/*
 * Turns the intercepted getContentCanonicalizer call into a Function whose apply ignores its
 * argument and runs the inherited implementation on the stored subclass instance.
 */
package io.torridex.registry.types.provider;

import java.util.function.Function;

public class OpenApiArtifactTypeUtilProvider_Subclass$$function$$2 implements Function {

    private final OpenApiArtifactTypeUtilProvider_Subclass target;

    @Override
    public Object apply(Object argument) {
        return target.getContentCanonicalizer$$superforward1();
    }

    public OpenApiArtifactTypeUtilProvider_Subclass$$function$$2(OpenApiArtifactTypeUtilProvider_Subclass target) {
        this.target = target;
    }
}
