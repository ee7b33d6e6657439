/*
 * Wraps a subclass instance as a Function whose apply ignores its argument and returns that
 * instance's createContentCanonicalizer$$superforward1() result; createContentCanonicalizer passes
 * it to performAroundInvoke as the call's target.
 */
package io.torridex.registry.types.provider;

import java.util.function.Function;

// Forwards to the non-intercepted createContentCanonicalizer()
public class XmlArtifactTypeUtilProvider_Subclass$$function$$1 implements Function {

        private final XmlArtifactTypeUtilProvider_Subclass holder;



        public Object apply(Object arg0) {
                return this.holder.createContentCanonicalizer$$superforward1();
        }



        
        public XmlArtifactTypeUtilProvider_Subclass$$function$$1(XmlArtifactTypeUtilProvider_Subclass holder) {
                this.holder = holder;
        }



}
