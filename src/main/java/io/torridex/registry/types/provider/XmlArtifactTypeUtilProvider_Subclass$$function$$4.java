/*
 * Wraps a subclass instance as a Function whose apply ignores its argument and returns
 * getContentExtractor$$superforward1(); getContentExtractor hands it to performAroundInvoke as the
 * call's target.
 */
package io.torridex.registry.types.provider;

import java.util.function.Function;

// Forwards to the non-intercepted getContentExtractor()
public class XmlArtifactTypeUtilProvider_Subclass$$function$$4 implements Function {

        private final XmlArtifactTypeUtilProvider_Subclass holder;



        public Object apply(Object arg0) {
                return this.holder.getContentExtractor$$superforward1();
        }



        
        public XmlArtifactTypeUtilProvider_Subclass$$function$$4(XmlArtifactTypeUtilProvider_Subclass holder) {
                this.holder = holder;
        }



}
