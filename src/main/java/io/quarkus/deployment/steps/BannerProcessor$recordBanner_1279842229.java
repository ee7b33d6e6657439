/*
 * Loads the banner runtime config and passes it, with a fixed multi-line text literal, to a new
 * BannerRecorder. The banner supplier the recorder returns is stored in the startup context under
 * a fixed key.
 */
package io.quarkus.deployment.steps;

public class BannerProcessor$recordBanner_1279842229 implements io.quarkus.runtime.StartupTask {

    public BannerProcessor$recordBanner_1279842229() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
            context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        Object[] result = new Object[2];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        // Slot 1 holds the config, read before the recorder is created, and slot 0 holds the
        // recorder used on the next line.
        result[1] = io.quarkus.runtime.generated.Config.BannerRuntimeConfig;
        result[0] = new io.quarkus.runtime.BannerRecorder();
        // The banner text uses escaped backslashes and \n line separators, so those escapes must
        // stay intact if the text is edited.
        context.putValue("proxykey54", ((io.quarkus.runtime.BannerRecorder)result[0]).provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n",
        ((io.quarkus.runtime.BannerRuntimeConfig)result[1])));
    }
}
