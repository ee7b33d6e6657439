/*
 * Adapts a WsdlArtifactTypeUtilProvider_Subclass to a Function whose apply ignores its argument
 * and returns the superclass getContentValidator result through
 * getContentValidator$$superforward1, skipping interception.
 */
package io.torridex.registry.types.provider;

import java.util.function.Function;

public class WsdlArtifactTypeUtilProvider_Subclass$$function$$8 implements Function{

    @Override
    public Object apply(Object args) {
        return subclass.getContentValidator$$superforward1();
    }

    private final WsdlArtifactTypeUtilProvider_Subclass subclass;

    public WsdlArtifactTypeUtilProvider_Subclass$$function$$8(WsdlArtifactTypeUtilProvider_Subclass subclass) {
        this.subclass = subclass;
    }

}
