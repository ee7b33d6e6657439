/*
 * Adapts the subclass's createContentCanonicalizer super-forward to a Function, so an interceptor
 * chain can end by running the un-intercepted superclass method. The argument passed to apply is
 * ignored.
 */
package io.torridex.registry.types.provider;

public class ProtobufArtifactTypeUtilProvider_Subclass$$function$$1
        implements
            java.util.function.Function {

    private final io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass subclass;

    public java.lang.Object apply(java.lang.Object t) {
        return subclass.createContentCanonicalizer$$superforward1();
    }

    public ProtobufArtifactTypeUtilProvider_Subclass$$function$$1(
            io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass subclass) {
        this.subclass = subclass;
    }
}
