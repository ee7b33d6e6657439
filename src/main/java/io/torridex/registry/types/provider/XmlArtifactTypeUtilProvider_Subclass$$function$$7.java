/*
 * Wraps a subclass instance as a Function whose apply ignores its argument and returns
 * createContentValidator$$superforward1(); createContentValidator hands it to performAroundInvoke
 * as the call's target.
 */
package io.torridex.registry.types.provider;

import java.util.function.Function;

// Forwards to the non-intercepted createContentValidator()
public class XmlArtifactTypeUtilProvider_Subclass$$function$$7 implements Function {

        private final XmlArtifactTypeUtilProvider_Subclass holder;



        public Object apply(Object arg0) {
                return this.holder.createContentValidator$$superforward1();
        }



        
        public XmlArtifactTypeUtilProvider_Subclass$$function$$7(XmlArtifactTypeUtilProvider_Subclass holder) {
                this.holder = holder;
        }



}
