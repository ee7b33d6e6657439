/*
 * Wraps a subclass instance as a Function whose apply ignores its argument and returns
 * getCompatibilityChecker$$superforward1(); getCompatibilityChecker hands it to
 * performAroundInvoke as the call's target.
 */
package io.torridex.registry.types.provider;

import java.util.function.Function;

// Forwards to the non-intercepted getCompatibilityChecker()
public class XmlArtifactTypeUtilProvider_Subclass$$function$$6 implements Function {

        private final XmlArtifactTypeUtilProvider_Subclass holder;



        public Object apply(Object arg0) {
                return this.holder.getCompatibilityChecker$$superforward1();
        }



        
        public XmlArtifactTypeUtilProvider_Subclass$$function$$6(XmlArtifactTypeUtilProvider_Subclass holder) {
                this.holder = holder;
        }



}
