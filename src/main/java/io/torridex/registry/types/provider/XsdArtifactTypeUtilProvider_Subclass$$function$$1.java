/*
 * Adapts createContentCanonicalizer$$superforward1 to a Function: the interceptor chain calls
 * apply, which ignores its argument and returns the superclass canonicalizer through the held
 * subclass instance.
 */
package io.torridex.registry.types.provider;

import java.util.function.Function;

public class XsdArtifactTypeUtilProvider_Subclass$$function$$1 implements Function {
    private final XsdArtifactTypeUtilProvider_Subclass subclass;

	@Override
	public Object apply(Object value) {
		return subclass.createContentCanonicalizer$$superforward1();
	}

	public XsdArtifactTypeUtilProvider_Subclass$$function$$1(XsdArtifactTypeUtilProvider_Subclass subclass) {
		this.subclass = subclass;
	}
}
