/*
 * Wraps a subclass instance as a Function whose apply ignores its argument and returns
 * getContentCanonicalizer$$superforward1(); getContentCanonicalizer hands it to
 * performAroundInvoke as the call's target.
 */
package io.torridex.registry.types.provider;

import java.util.function.Function;

// Forwards to the non-intercepted getContentCanonicalizer()
public class XmlArtifactTypeUtilProvider_Subclass$$function$$2 implements Function {

        private final XmlArtifactTypeUtilProvider_Subclass holder;



        public Object apply(Object arg0) {
                return this.holder.getContentCanonicalizer$$superforward1();
        }



        
        public XmlArtifactTypeUtilProvider_Subclass$$function$$2(XmlArtifactTypeUtilProvider_Subclass holder) {
                this.holder = holder;
        }



}
