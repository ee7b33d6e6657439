/*
 * Builds and boots a servlet deployment at startup through a fixed sequence of calls on one
 * UndertowDeploymentRecorder. deploy records the step name on the StartupContext and hands a
 * seven-slot locals array to deploy_0. deploy_0 fills one set of resource file paths and one set
 * of directory paths, creates the deployment and stores its RuntimeValue in the context under
 * proxykey127. Every later servlet, filter, mapping, init-parameter, listener and initializer call
 * reads that value back by the same key, and registrations and the boot call also read the bean
 * container under proxykey118. The container is booted last and its result is stored under
 * proxykey149; any Throwable, checked or not, is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.DispatcherType;

/**
 * Implements StartupTask and has no fields, so all state for one run lives in the locals array and
 * in the StartupContext passed to deploy.
 */
public class UndertowBuildStep$build_649634386 implements StartupTask {

    public UndertowBuildStep$build_649634386() {
    }

    /**
     * Entry point: it names the step, allocates the locals array and delegates to deploy_0,
     * returning normally only if every registration and the boot call succeed.
     */
    @Override
    public void deploy(StartupContext startupContext) {
        // Runs before any other work, so the context carries this step's name for the whole of
        // deploy_0.
        startupContext.setCurrentBuildStepName("UndertowBuildStep.build");

        // Seven slots match the indices 0 to 6 that deploy_0 uses: 0 for the recorder, 1 and 2 for
        // the resource set, 3 and 4 for the directory set, 5 and 6 for the empty initializer set.
        // A shorter array would throw ArrayIndexOutOfBoundsException partway through.
        final Object[] locals = new Object[7];
        // deploy_0 fills the array in place and returns nothing; the array is dropped when deploy
        // returns.
        deploy_0(startupContext, locals);
    }

    /**
     * Runs every step in a fixed order: build the path sets, create the deployment, register
     * servlets and map them, register filters and map them, set RESTEasy init parameters, add the
     * listener and initializer, then boot. It is public and takes the array as a parameter, so it
     * depends on the caller passing an array of at least seven slots.
     */
    public void deploy_0(StartupContext startupContext, Object[] locals) {
        // Wraps the whole sequence, so any failure, such as a class the context class loader
        // cannot find, leaves through sneakyThrow; steps that already ran are not undone.
        try {
            // Collects resource file paths, written relative with no leading slash, for
            // createDeployment. Because this is a HashSet, adding a path twice leaves one entry
            // and insertion order is not kept, so the order of the adds below has no effect.
            locals[1] = new HashSet<String>();
            ((Collection) locals[1]).add("ui/fonts/85914371.woff2");
            ((Collection) locals[1]).add("ui/910.bundle.b4eeb3d0c1b2149e6348.js");
            ((Collection) locals[1]).add("ui/982.bundle.b13dd8348e3e55c97a90.js");
            ((Collection) locals[1]).add("ui/525.bundle.d100970654afc6525417.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/234.bundle.f8048aca951323520eec.js");
            ((Collection) locals[1]).add("ui/fonts/e4b18666.woff2");
            ((Collection) locals[1]).add("ui/fonts/83caef4a.woff");
            ((Collection) locals[1]).add("ui/fed-mods.json");
            ((Collection) locals[1]).add("ui/228.bundle.ace35bd6b8b63cb19ad0.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/866.css");
            ((Collection) locals[1]).add("ui/fonts/404c69d4.woff");
            ((Collection) locals[1]).add("ui/385.bundle.f0db5bac8e943eeaaf03.js.map");
            ((Collection) locals[1]).add("ui/fonts/02d9e0ef.woff2");
            ((Collection) locals[1]).add("ui/images/c9839717.jpg");
            ((Collection) locals[1]).add("ui/525.css");
            ((Collection) locals[1]).add("ui/487.css");
            ((Collection) locals[1]).add("resources/css/apidocs.css");
            ((Collection) locals[1]).add("ui/index.html");
            ((Collection) locals[1]).add("ui/228.bundle.ace35bd6b8b63cb19ad0.js");
            ((Collection) locals[1]).add("ui/27.bundle.e83f86bf7f0698d9b624.js");
            ((Collection) locals[1]).add("ui/torridex_registry.485435fe.js");
            ((Collection) locals[1]).add("ui/824.bundle.ab62155bad8783e9e923.js");
            ((Collection) locals[1]).add("ui/fonts/ed5d521b.woff");
            ((Collection) locals[1]).add("ui/27.bundle.e83f86bf7f0698d9b624.js.map");
            ((Collection) locals[1]).add("ui/fonts/cf00f67f.woff");
            ((Collection) locals[1]).add("health-ui/healthui.js");
            ((Collection) locals[1]).add("ui/981.bundle.1c33b4532609a4145d5e.js.map");
            ((Collection) locals[1]).add("ui/fonts/d031db25.woff2");
            ((Collection) locals[1]).add("ui/327.bundle.12e483b611e5a3f32f99.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/512.bundle.f1dad3d9af9bdcf4040a.js");
            ((Collection) locals[1]).add("ui/fonts/6cb4a77b.woff2");
            ((Collection) locals[1]).add("ui/fonts/b9bb4abc.woff2");
            ((Collection) locals[1]).add("ui/385.bundle.f0db5bac8e943eeaaf03.js");
            ((Collection) locals[1]).add("health-ui/favicon.ico");
            ((Collection) locals[1]).add("ui/fonts/cd4ba352.woff2");
            ((Collection) locals[1]).add("ui/fonts/6e768ba3.woff2");
            ((Collection) locals[1]).add("health-ui/index.html");
            ((Collection) locals[1]).add("ui/755.bundle.a3bc00383d1883ad12c0.js.map");
            ((Collection) locals[1]).add("health-ui/style.css");
            ((Collection) locals[1]).add("ui/app.bundle.65950f4befd942c1aa0e.js.map");
            ((Collection) locals[1]).add("ui/fonts/0010a44b.woff");
            ((Collection) locals[1]).add("ui/META-INF/MANIFEST.MF");
            ((Collection) locals[1]).add("ui/215.bundle.9fff2d71ed1a59437bff.js.map");
            ((Collection) locals[1]).add("ui/764.bundle.0e3a638bf80e920ab677.js.map");
            ((Collection) locals[1]).add("ui/app.bundle.65950f4befd942c1aa0e.js");
            ((Collection) locals[1]).add("ui/fonts/b199b8f9.woff2");
            ((Collection) locals[1]).add("ui/803.bundle.c5ab7caf261826cdda04.js");
            ((Collection) locals[1]).add("ui/fonts/ed055874.woff2");
            ((Collection) locals[1]).add("ui/META-INF/maven/io.torridex/torridex-registry-ui/pom.xml");
            ((Collection) locals[1]).add("ui/fonts/f656301e.woff");
            ((Collection) locals[1]).add("ui/655.bundle.1e96f594753dd5cd5366.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/361.bundle.4733e76eb13e5742f4be.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/fonts/c6179bc8.woff");
            ((Collection) locals[1]).add("ui/824.css");
            ((Collection) locals[1]).add("ui/images/2cc104d5.png");
            ((Collection) locals[1]).add("ui/images/b48e77bc.jpg");
            ((Collection) locals[1]).add("health-ui/jquery.min.js");
            ((Collection) locals[1]).add("ui/188.bundle.8a7d85095ad680b63ca3.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/230.bundle.867d579941d753e4490b.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/803.bundle.c5ab7caf261826cdda04.js.LICENSE.txt");
            ((Collection) locals[1]).add("api-specifications/registry/v1/openapi.json");
            ((Collection) locals[1]).add("ui/946.css");
            ((Collection) locals[1]).add("ui/fonts/33b983b6.woff2");
            ((Collection) locals[1]).add("ui/fonts/8c022f6d.woff2");
            ((Collection) locals[1]).add("ui/525.bundle.d100970654afc6525417.js.map");
            ((Collection) locals[1]).add("ui/327.bundle.12e483b611e5a3f32f99.js.map");
            ((Collection) locals[1]).add("ui/866.bundle.f283e9ece07bb231212e.js");
            ((Collection) locals[1]).add("ui/fonts/849bc426.woff");
            ((Collection) locals[1]).add("ui/507.bundle.cbc27925496d034fba52.js.map");
            ((Collection) locals[1]).add("apidocs/apidocs.html");
            ((Collection) locals[1]).add("ui/torridex_registry.485435fe.js.map");
            ((Collection) locals[1]).add("ui/910.bundle.b4eeb3d0c1b2149e6348.js.map");
            ((Collection) locals[1]).add("ui/230.bundle.867d579941d753e4490b.js.map");
            ((Collection) locals[1]).add("ui/764.bundle.0e3a638bf80e920ab677.js");
            ((Collection) locals[1]).add("ui/946.bundle.ddbce98cfa0691e5fc87.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/824.bundle.ab62155bad8783e9e923.js.map");
            ((Collection) locals[1]).add("ui/fonts/3c2eb037.woff");
            ((Collection) locals[1]).add("ui/fonts/328e1e14.woff");
            ((Collection) locals[1]).add("resources/images/torridex_logo_darkbkg_350px.png");
            ((Collection) locals[1]).add("api-specifications/cncf/v0/openapi.json");
            ((Collection) locals[1]).add("ui/946.bundle.ddbce98cfa0691e5fc87.js.map");
            ((Collection) locals[1]).add("ui/fonts/e244fb96.woff");
            ((Collection) locals[1]).add("ui/app.bundle.65950f4befd942c1aa0e.js.LICENSE.txt");
            ((Collection) locals[1]).add("apidocs/index.html");
            ((Collection) locals[1]).add("ui/908.bundle.5d727042b553976b25a0.js.map");
            ((Collection) locals[1]).add("ui/fonts/75752e72.woff2");
            ((Collection) locals[1]).add("ui/764.bundle.0e3a638bf80e920ab677.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/fonts/6715ec5e.woff2");
            ((Collection) locals[1]).add("api-specifications/registry/v2/openapi.json");
            ((Collection) locals[1]).add("ui/fonts/42aa590b.woff");
            ((Collection) locals[1]).add("ui/188.bundle.8a7d85095ad680b63ca3.js.map");
            ((Collection) locals[1]).add("ui/13.bundle.c8bbd605a8507bd999c9.js.map");
            ((Collection) locals[1]).add("ui/fonts/d91e16a1.woff2");
            ((Collection) locals[1]).add("ui/favicon.ico");
            ((Collection) locals[1]).add("ui/images/1423e11e.jpg");
            ((Collection) locals[1]).add("ui/fonts/13359326.woff2");
            ((Collection) locals[1]).add("ui/361.bundle.4733e76eb13e5742f4be.js.map");
            ((Collection) locals[1]).add("resources/js/redoc.standalone.js");
            ((Collection) locals[1]).add("ui/60.bundle.cb855affe6143681afd3.js");
            ((Collection) locals[1]).add("ui/fonts/c0b5bb3c.woff");
            ((Collection) locals[1]).add("api-specifications/ccompat/v6/openapi.json");
            ((Collection) locals[1]).add("ui/262.bundle.1d16ec21ef0ed1d1d453.js");
            ((Collection) locals[1]).add("ui/fonts/77a29c6c.woff2");
            ((Collection) locals[1]).add("ui/167.bundle.915bc2a6af4c04ed77af.js");
            ((Collection) locals[1]).add("ui/669.bundle.57fac106276039d0a2b3.js.map");
            ((Collection) locals[1]).add("ui/234.bundle.f8048aca951323520eec.js.map");
            ((Collection) locals[1]).add("ui/190.bundle.baf130d37cd2b1732ac9.js");
            ((Collection) locals[1]).add("ui/167.css");
            ((Collection) locals[1]).add("ui/361.bundle.4733e76eb13e5742f4be.js");
            ((Collection) locals[1]).add("ui/fonts/1168ce1e.woff");
            ((Collection) locals[1]).add("ui/167.bundle.915bc2a6af4c04ed77af.js.map");
            ((Collection) locals[1]).add("ui/327.bundle.12e483b611e5a3f32f99.js");
            ((Collection) locals[1]).add("ui/fonts/94f49172.woff");
            ((Collection) locals[1]).add("ui/215.bundle.9fff2d71ed1a59437bff.js");
            ((Collection) locals[1]).add("ui/fonts/773ec666.woff");
            ((Collection) locals[1]).add("ui/507.bundle.cbc27925496d034fba52.js");
            ((Collection) locals[1]).add("ui/fonts/5b90b726.woff");
            ((Collection) locals[1]).add("ui/60.bundle.cb855affe6143681afd3.js.map");
            ((Collection) locals[1]).add("ui/512.bundle.f1dad3d9af9bdcf4040a.js.map");
            ((Collection) locals[1]).add("ui/13.bundle.c8bbd605a8507bd999c9.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/700.bundle.3097eeb2d12b4dacc15c.js.map");
            ((Collection) locals[1]).add("ui/885.bundle.02f8a2fd9c3babe2a105.js.map");
            ((Collection) locals[1]).add("ui/803.bundle.c5ab7caf261826cdda04.js.map");
            ((Collection) locals[1]).add("ui/fonts/75f6145e.woff");
            ((Collection) locals[1]).add("ui/fonts/ef99e280.woff");
            ((Collection) locals[1]).add("ui/6.bundle.f5964bc2ae98dc5cbdcf.js");
            ((Collection) locals[1]).add("ui/982.bundle.b13dd8348e3e55c97a90.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/866.bundle.f283e9ece07bb231212e.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/669.bundle.57fac106276039d0a2b3.js");
            ((Collection) locals[1]).add("ui/images/85341a9c.jpg");
            ((Collection) locals[1]).add("ui/655.bundle.1e96f594753dd5cd5366.js");
            ((Collection) locals[1]).add("resources/css/fonts.css");
            ((Collection) locals[1]).add("ui/933.css");
            ((Collection) locals[1]).add("ui/13.bundle.c8bbd605a8507bd999c9.js");
            ((Collection) locals[1]).add("health-ui/bootstrap.min.css");
            ((Collection) locals[1]).add("ui/torridex_registry.485435fe.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/188.bundle.8a7d85095ad680b63ca3.js");
            ((Collection) locals[1]).add("ui/fonts/7b93997b.woff");
            ((Collection) locals[1]).add("health-ui/bootstrap.min.js");
            ((Collection) locals[1]).add("ui/933.bundle.677b11602b04d3f89b50.js.map");
            ((Collection) locals[1]).add("ui/525.bundle.d100970654afc6525417.js");
            ((Collection) locals[1]).add("ui/167.bundle.915bc2a6af4c04ed77af.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/fonts/052fe015.woff2");
            ((Collection) locals[1]).add("ui/fonts/a3014aca.woff2");
            ((Collection) locals[1]).add("ui/images/4f598944.jpg");
            ((Collection) locals[1]).add("health-ui/logo.png");
            ((Collection) locals[1]).add("ui/27.bundle.e83f86bf7f0698d9b624.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/547.bundle.853d0bc8ba20c9f2be32.js.map");
            ((Collection) locals[1]).add("ui/981.bundle.1c33b4532609a4145d5e.js");
            ((Collection) locals[1]).add("ui/910.bundle.b4eeb3d0c1b2149e6348.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/META-INF/maven/io.torridex/torridex-registry-ui/pom.properties");
            ((Collection) locals[1]).add("ui/fonts/3875601d.woff");
            ((Collection) locals[1]).add("ui/fonts/d34d136b.woff2");
            ((Collection) locals[1]).add("ui/755.bundle.a3bc00383d1883ad12c0.js");
            ((Collection) locals[1]).add("ui/262.bundle.1d16ec21ef0ed1d1d453.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/fonts/b4ac9dd8.woff");
            ((Collection) locals[1]).add("ui/385.bundle.f0db5bac8e943eeaaf03.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/228.bundle.ace35bd6b8b63cb19ad0.js.map");
            ((Collection) locals[1]).add("ui/6.bundle.f5964bc2ae98dc5cbdcf.js.map");
            ((Collection) locals[1]).add("ui/fonts/ca834120.woff2");
            ((Collection) locals[1]).add("ui/190.css");
            ((Collection) locals[1]).add("ui/700.bundle.3097eeb2d12b4dacc15c.js");
            ((Collection) locals[1]).add("ui/190.bundle.baf130d37cd2b1732ac9.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/fonts/9a846a97.woff");
            ((Collection) locals[1]).add("ui/230.bundle.867d579941d753e4490b.js");
            ((Collection) locals[1]).add("ui/933.bundle.677b11602b04d3f89b50.js");
            ((Collection) locals[1]).add("ui/version.js");
            ((Collection) locals[1]).add("health-ui/settings.png");
            ((Collection) locals[1]).add("ui/60.bundle.cb855affe6143681afd3.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/908.bundle.5d727042b553976b25a0.js");
            ((Collection) locals[1]).add("ui/655.bundle.1e96f594753dd5cd5366.js.map");
            ((Collection) locals[1]).add("ui/fonts/c5791995.woff2");
            ((Collection) locals[1]).add("ui/885.bundle.02f8a2fd9c3babe2a105.js");
            ((Collection) locals[1]).add("ui/fonts/ec228a39.woff");
            ((Collection) locals[1]).add("ui/982.bundle.b13dd8348e3e55c97a90.js.map");
            ((Collection) locals[1]).add("ui/fonts/86fd9ea3.woff");
            ((Collection) locals[1]).add("ui/547.bundle.853d0bc8ba20c9f2be32.js");
            ((Collection) locals[1]).add("ui/946.bundle.ddbce98cfa0691e5fc87.js");
            ((Collection) locals[1]).add("ui/images/0099dea3.jpg");
            ((Collection) locals[1]).add("ui/190.bundle.baf130d37cd2b1732ac9.js.map");
            ((Collection) locals[1]).add("ui/fonts/16380cc4.woff2");
            ((Collection) locals[1]).add("ui/fonts/f45ba39e.woff2");
            ((Collection) locals[1]).add("ui/27.css");
            ((Collection) locals[1]).add("ui/512.bundle.f1dad3d9af9bdcf4040a.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/fonts/c97e1959.woff2");
            ((Collection) locals[1]).add("ui/866.bundle.f283e9ece07bb231212e.js.map");
            ((Collection) locals[1]).add("ui/328.bundle.3b7f7a089e309bb02c21.js");
            ((Collection) locals[1]).add("health-ui/refresh.png");
            ((Collection) locals[1]).add("ui/fonts/4202115c.woff");
            ((Collection) locals[1]).add("ui/fonts/17a79d9d.woff2");
            ((Collection) locals[1]).add("ui/228.css");
            ((Collection) locals[1]).add("ui/755.bundle.a3bc00383d1883ad12c0.js.LICENSE.txt");
            ((Collection) locals[1]).add("ui/262.bundle.1d16ec21ef0ed1d1d453.js.map");

            // Slot 2 now refers to the same set object as slot 1, not a copy; createDeployment
            // reads the set from slot 2.
            locals[2] = locals[1];
            // Collects directory paths, and every parent folder of the resource paths in slot 1
            // appears here. For example, api-specifications/ccompat/v6/openapi.json is matched by
            // api-specifications/ccompat/v6, api-specifications/ccompat and api-specifications. A
            // file added in a new folder needs its folder and any new parents added here too, so
            // the two sets stay in step.
            locals[3] = new HashSet<String>();

            ((Collection) locals[3]).add("");
            ((Collection) locals[3]).add("apidocs");
            ((Collection) locals[3]).add("resources/css");
            ((Collection) locals[3]).add("api-specifications/ccompat");
            ((Collection) locals[3]).add("api-specifications/registry/v1");
            ((Collection) locals[3]).add("resources");
            ((Collection) locals[3]).add("ui/META-INF");
            ((Collection) locals[3]).add("api-specifications/registry/v2");
            ((Collection) locals[3]).add("resources/images");
            ((Collection) locals[3]).add("api-specifications/registry");
            ((Collection) locals[3]).add("ui/META-INF/maven");
            ((Collection) locals[3]).add("ui/images");
            ((Collection) locals[3]).add("ui/META-INF/maven/io.torridex");
            ((Collection) locals[3]).add("api-specifications/ccompat/v6");
            ((Collection) locals[3]).add("ui");
            ((Collection) locals[3]).add("ui/fonts");
            ((Collection) locals[3]).add("resources/js");
            ((Collection) locals[3]).add("api-specifications");
            ((Collection) locals[3]).add("api-specifications/cncf/v0");
            ((Collection) locals[3]).add("ui/META-INF/maven/io.torridex/torridex-registry-ui");
            ((Collection) locals[3]).add("health-ui");
            ((Collection) locals[3]).add("api-specifications/cncf");

            // Aliases slot 4 to the directory set in slot 3, in the same way slot 2 aliases slot
            // 1.
            locals[4] = locals[3];

            // A single recorder instance in slot 0 serves every call below, so all registrations
            // go through the same object.
            locals[0] = new UndertowDeploymentRecorder();
            {
                // Creates the deployment from, in the recorder's parameter order, the name, the
                // resource and directory sets, the NORMAL launch mode, the ShutdownContext read
                // from the context, two "/" paths, "UTF-8" and the remaining null and true
                // options. LaunchMode.valueOf throws IllegalArgumentException for a name it does
                // not know, which would end the step here.
                RuntimeValue deploymentVar = ((UndertowDeploymentRecorder) locals[0]).createDeployment("test",
                        (Set<String>) locals[2], (Set<String>) locals[4],
                        LaunchMode.valueOf("NORMAL"),
                        (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), "/",
                        "/", "UTF-8", null, null, true,
                        null);
                // Publishes the deployment under proxykey127. Every call below reads the
                // deployment back by this key, so this put has to come before all of them.
                startupContext.putValue("proxykey127", deploymentVar);
            }
            // deploymentVar1 through deploymentVar50 are all read from proxykey127, so they refer
            // to one deployment as long as nothing overwrites that key in between.
            RuntimeValue deploymentVar1 = (RuntimeValue) startupContext.getValue("proxykey127");
            // Registers a servlet named ReactAppServlet, whose class is loaded and statically
            // initialized through the thread's context class loader, along with the bean container
            // from proxykey118; the result is stored under proxykey129. The addServletMapping
            // calls refer to the servlet by this name string, so the two must match exactly.
            startupContext.putValue("proxykey129",
                    ((UndertowDeploymentRecorder) locals[0]).registerServlet(deploymentVar1, "ReactAppServlet",
                            Class.forName("io.torridex.registry.ui.servlets.ReactAppServlet", true,
                                    Thread.currentThread().getContextClassLoader()),
                            false, -1,
                            (BeanContainer) startupContext.getValue("proxykey118"), null));
            RuntimeValue deploymentVar2 = (RuntimeValue) startupContext.getValue("proxykey127");
            // Follows the same registration pattern for ConfigJsServlet and stores the result
            // under proxykey131; only the name and the class differ from the call above.
            startupContext.putValue("proxykey131",
                    ((UndertowDeploymentRecorder) locals[0]).registerServlet(deploymentVar2, "ConfigJsServlet",
                            Class.forName("io.torridex.registry.ui.servlets.ConfigJsServlet", true,
                                    Thread.currentThread().getContextClassLoader()),
                            false, -1,
                            (BeanContainer) startupContext.getValue("proxykey118"), null));
            RuntimeValue deploymentVar3 = (RuntimeValue) startupContext.getValue("proxykey127");
            // Registers ApiDocsServlet under proxykey133; it is the target of every /apis mapping
            // below.
            startupContext.putValue("proxykey133",
                    ((UndertowDeploymentRecorder) locals[0]).registerServlet(deploymentVar3, "ApiDocsServlet",
                            Class.forName("io.torridex.registry.ui.servlets.ApiDocsServlet", true,
                                    Thread.currentThread().getContextClassLoader()),
                            false, -1,
                            (BeanContainer) startupContext.getValue("proxykey118"), null));
            RuntimeValue deploymentVar4 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletMapping(deploymentVar4, "ReactAppServlet",
                    "/ui/rules/*");
            // This is also a prefix pattern, so /ui/artifacts/a/b goes to ReactAppServlet as well.
            RuntimeValue deploymentVar5 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletMapping(deploymentVar5, "ReactAppServlet",
                    "/ui/artifacts/*");
            // An exact pattern, so only /ui/config.js reaches ConfigJsServlet; /ui/config.js/x
            // does not match it.
            RuntimeValue deploymentVar6 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletMapping(deploymentVar6, "ConfigJsServlet",
                    "/ui/config.js");
            // An exact pattern does not match a trailing slash, so /apis and /apis/ are mapped as
            // two separate entries; each API path below follows the same pairing.
            RuntimeValue deploymentVar7 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletMapping(deploymentVar7, "ApiDocsServlet",
                    "/apis");
            // A request for /apis/registry/v2/openapi.json matches neither this exact pattern nor
            // its slash form, so these mappings do not send it to ApiDocsServlet.
            RuntimeValue deploymentVar8 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletMapping(deploymentVar8, "ApiDocsServlet",
                    "/apis/");
            // The slash form of the v2 path, kept as its own exact entry for the reason given at
            // the /apis pair.
            RuntimeValue deploymentVar9 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletMapping(deploymentVar9, "ApiDocsServlet",
                    "/apis/registry/v2");
            // The v1 registry path, mapped as an exact pattern like v2.
            RuntimeValue deploymentVar10 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletMapping(deploymentVar10, "ApiDocsServlet",
                    "/apis/registry/v2/");
            RuntimeValue deploymentVar11 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletMapping(deploymentVar11, "ApiDocsServlet",
                    "/apis/registry/v1");
            // The ccompat/v6 pair follows the same exact-match rule.
            RuntimeValue deploymentVar12 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletMapping(deploymentVar12, "ApiDocsServlet",
                    "/apis/registry/v1/");
            RuntimeValue deploymentVar13 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletMapping(deploymentVar13, "ApiDocsServlet",
                    "/apis/ccompat/v6");
            RuntimeValue deploymentVar14 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletMapping(deploymentVar14, "ApiDocsServlet",
                    "/apis/ccompat/v6/");
            // Unlike the other API paths, ibmcompat/v1 has no folder in the directory set; these
            // mappings do not read that set.
            RuntimeValue deploymentVar15 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletMapping(deploymentVar15, "ApiDocsServlet",
                    "/apis/ibmcompat/v1");
            RuntimeValue deploymentVar16 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletMapping(deploymentVar16, "ApiDocsServlet",
                    "/apis/ibmcompat/v1/");
            // cncf/v0 completes the API list, and the same paths reappear in the SpecUrlFilter
            // mappings below.
            RuntimeValue deploymentVar17 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletMapping(deploymentVar17, "ApiDocsServlet",
                    "/apis/cncf/v0");
            RuntimeValue deploymentVar18 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletMapping(deploymentVar18, "ApiDocsServlet",
                    "/apis/cncf/v0/");
            RuntimeValue deploymentVar19 = (RuntimeValue) startupContext.getValue("proxykey127");
            // Registers RedirectFilter with the false flag and stores it under proxykey135. All
            // five filters are registered by name first and only get URL mappings after that.
            startupContext.putValue("proxykey135",
                    ((UndertowDeploymentRecorder) locals[0]).registerFilter(deploymentVar19, "RedirectFilter",
                            Class.forName("io.torridex.registry.ui.servlets.RedirectFilter", true,
                                    Thread.currentThread().getContextClassLoader()),
                            false,
                            (BeanContainer) startupContext.getValue("proxykey118"), null));
            RuntimeValue deploymentVar20 = (RuntimeValue) startupContext.getValue("proxykey127");
            // Passes true where RedirectFilter passes false; the recorder receives the flag as
            // given. The result is stored under proxykey137.
            startupContext.putValue("proxykey137",
                    ((UndertowDeploymentRecorder) locals[0]).registerFilter(deploymentVar20,
                            "RegistryApplicationServletFilter",
                            Class.forName("io.torridex.registry.rest.RegistryApplicationServletFilter", true,
                                    Thread.currentThread().getContextClassLoader()),
                            true,
                            (BeanContainer) startupContext.getValue("proxykey118"), null));
            RuntimeValue deploymentVar21 = (RuntimeValue) startupContext.getValue("proxykey127");
            // Registered with the true flag and stored under proxykey139.
            startupContext.putValue("proxykey139",
                    ((UndertowDeploymentRecorder) locals[0]).registerFilter(deploymentVar21,
                            "ResourceCacheControlFilter",
                            Class.forName("io.torridex.registry.ui.servlets.ResourceCacheControlFilter", true,
                                    Thread.currentThread().getContextClassLoader()),
                            true,
                            (BeanContainer) startupContext.getValue("proxykey118"), null));
            RuntimeValue deploymentVar22 = (RuntimeValue) startupContext.getValue("proxykey127");
            // Registered with the false flag and stored under proxykey141.
            startupContext.putValue("proxykey141",
                    ((UndertowDeploymentRecorder) locals[0]).registerFilter(deploymentVar22, "BaseHrefFilter",
                            Class.forName("io.torridex.registry.ui.servlets.BaseHrefFilter", true,
                                    Thread.currentThread().getContextClassLoader()),
                            false,
                            (BeanContainer) startupContext.getValue("proxykey118"), null));
            RuntimeValue deploymentVar23 = (RuntimeValue) startupContext.getValue("proxykey127");
            // Registered with the false flag and stored under proxykey143.
            startupContext.putValue("proxykey143",
                    ((UndertowDeploymentRecorder) locals[0]).registerFilter(deploymentVar23, "SpecUrlFilter",
                            Class.forName("io.torridex.registry.ui.servlets.SpecUrlFilter", true,
                                    Thread.currentThread().getContextClassLoader()),
                            false,
                            (BeanContainer) startupContext.getValue("proxykey118"), null));
            RuntimeValue deploymentVar24 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addFilterURLMapping(deploymentVar24, "RedirectFilter",
                    "/", DispatcherType.valueOf("REQUEST"));
            // Under servlet rules, filters matched by URL pattern run in the order their mappings
            // are declared, so RegistryApplicationServletFilter runs ahead of
            // ResourceCacheControlFilter on the same request. Reordering these calls changes the
            // chain.
            RuntimeValue deploymentVar25 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addFilterURLMapping(deploymentVar25,
                    "RegistryApplicationServletFilter", "/*",
                    DispatcherType.valueOf("REQUEST"));
            RuntimeValue deploymentVar26 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addFilterURLMapping(deploymentVar26,
                    "ResourceCacheControlFilter", "/*", DispatcherType.valueOf("REQUEST"));
            RuntimeValue deploymentVar27 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addFilterURLMapping(deploymentVar27, "BaseHrefFilter",
                    "/ui/*", DispatcherType.valueOf("REQUEST"));
            // SpecUrlFilter's paths match ApiDocsServlet's exact API mappings except /apis and
            // /apis/. For example, /apis/cncf/v0 passes through this filter, but /apis reaches the
            // servlet without it.
            RuntimeValue deploymentVar28 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addFilterURLMapping(deploymentVar28, "SpecUrlFilter",
                    "/apis/registry/v2", DispatcherType.valueOf("REQUEST"));
            RuntimeValue deploymentVar29 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addFilterURLMapping(deploymentVar29, "SpecUrlFilter",
                    "/apis/registry/v2/", DispatcherType.valueOf("REQUEST"));
            // Like every SpecUrlFilter entry, the v1 path is listed both with and without the
            // trailing slash, because exact patterns treat the two forms as different paths.
            RuntimeValue deploymentVar30 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addFilterURLMapping(deploymentVar30, "SpecUrlFilter",
                    "/apis/registry/v1", DispatcherType.valueOf("REQUEST"));
            RuntimeValue deploymentVar31 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addFilterURLMapping(deploymentVar31, "SpecUrlFilter",
                    "/apis/registry/v1/", DispatcherType.valueOf("REQUEST"));
            // The ccompat/v6 pair for SpecUrlFilter, mirroring the servlet mapping above.
            RuntimeValue deploymentVar32 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addFilterURLMapping(deploymentVar32, "SpecUrlFilter",
                    "/apis/ccompat/v6", DispatcherType.valueOf("REQUEST"));
            RuntimeValue deploymentVar33 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addFilterURLMapping(deploymentVar33, "SpecUrlFilter",
                    "/apis/ccompat/v6/", DispatcherType.valueOf("REQUEST"));
            // The ibmcompat/v1 pair, again mapped in both forms.
            RuntimeValue deploymentVar34 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addFilterURLMapping(deploymentVar34, "SpecUrlFilter",
                    "/apis/ibmcompat/v1", DispatcherType.valueOf("REQUEST"));
            RuntimeValue deploymentVar35 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addFilterURLMapping(deploymentVar35, "SpecUrlFilter",
                    "/apis/ibmcompat/v1/", DispatcherType.valueOf("REQUEST"));
            // The cncf/v0 pair is the last URL mapping added for this filter.
            RuntimeValue deploymentVar36 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addFilterURLMapping(deploymentVar36, "SpecUrlFilter",
                    "/apis/cncf/v0", DispatcherType.valueOf("REQUEST"));
            RuntimeValue deploymentVar37 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addFilterURLMapping(deploymentVar37, "SpecUrlFilter",
                    "/apis/cncf/v0/", DispatcherType.valueOf("REQUEST"));
            RuntimeValue deploymentVar38 = (RuntimeValue) startupContext.getValue("proxykey127");
            // Registers the RESTEasy filter class under the name javax.ws.rs.core.Application with
            // the true flag and stores the result under proxykey145. The name serves only as the
            // key that the three servlet-name mappings below refer to.
            startupContext.putValue("proxykey145",
                    ((UndertowDeploymentRecorder) locals[0]).registerFilter(deploymentVar38,
                            "javax.ws.rs.core.Application",
                            Class.forName("io.quarkus.resteasy.runtime.ResteasyFilter", true,
                                    Thread.currentThread().getContextClassLoader()),
                            true,
                            (BeanContainer) startupContext.getValue("proxykey118"), null));
            // Maps the filter by servlet name "default" rather than by URL. Under servlet rules,
            // servlet-name mappings run after all URL-pattern mappings that match, so this filter
            // comes after the five filters above.
            RuntimeValue deploymentVar39 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addFilterServletNameMapping(deploymentVar39,
                    "javax.ws.rs.core.Application", "default",
                    DispatcherType.valueOf("REQUEST"));
            // FORWARD and INCLUDE are added as separate mappings so the filter also runs on those
            // dispatches, which the REQUEST-only filters above do not.
            RuntimeValue deploymentVar40 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addFilterServletNameMapping(deploymentVar40,
                    "javax.ws.rs.core.Application", "default",
                    DispatcherType.valueOf("FORWARD"));
            // Together with the two calls above, this gives three mappings for one filter, one for
            // each dispatcher type.
            RuntimeValue deploymentVar41 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addFilterServletNameMapping(deploymentVar41,
                    "javax.ws.rs.core.Application", "default",
                    DispatcherType.valueOf("INCLUDE"));
            // Init parameters are stored on the deployment as name and value strings for RESTEasy
            // to read; this one names the injector factory by its fully qualified class name.
            RuntimeValue deploymentVar42 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletInitParameter(deploymentVar42,
                    "resteasy.injector.factory",
                    "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
            // One comma-separated string of fully qualified provider class names. Adding a
            // provider means appending another name to this single value, not making another call.
            RuntimeValue deploymentVar43 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletInitParameter(deploymentVar43,
                    "resteasy.providers",
                    "io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,io.torridex.registry.rest.CompatibilityV1ApiRequestFilter,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,io.quarkus.resteasy.runtime.SecurityContextFilter,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.torridex.registry.metrics.RestMetricsResponseFilter,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,io.torridex.registry.rest.RegistryExceptionMapper,io.torridex.registry.logging.audit.HttpRequestsAuditFilter,io.torridex.registry.metrics.health.readiness.ResponseTimeoutReadinessCheck,io.torridex.registry.content.ContentHandleMessageBodyWriter,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
            // Lists the resource classes in the same comma-separated form as the providers; the
            // whole list is one init-parameter value.
            RuntimeValue deploymentVar44 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletInitParameter(deploymentVar44,
                    "resteasy.scanned.resources",
                    "io.torridex.registry.ccompat.rest.impl.CompatibilityResourceImpl,io.torridex.registry.rest.v2.SearchResourceImpl,io.torridex.registry.cncf.schemaregistry.impl.SchemagroupsResourceImpl,io.torridex.registry.rest.v1.SearchResourceImpl,io.torridex.registry.ccompat.rest.impl.SubjectVersionsResourceImpl,io.torridex.registry.rest.v2.IdsResourceImpl,io.torridex.registry.rest.v2.UsersResourceImpl,io.torridex.registry.rest.v2.DownloadsResourceImpl,io.torridex.registry.rest.v1.RulesResourceImpl,io.torridex.registry.ccompat.rest.impl.SchemasResourceImpl,io.torridex.registry.rest.v2.GroupsResourceImpl,io.torridex.registry.ccompat.rest.impl.ModeResourceImpl,io.torridex.registry.rest.v1.ArtifactsResourceImpl,io.torridex.registry.rest.v1.IdsResourceImpl,io.torridex.registry.rest.v2.SystemResourceImpl,io.torridex.registry.rest.v2.AdminResourceImpl,io.torridex.registry.ccompat.rest.impl.ConfigResourceImpl,io.torridex.registry.ccompat.rest.impl.SubjectsResourceImpl,io.torridex.registry.ibmcompat.api.Api");
            // The value is passed as the string "true" because init parameters are strings.
            RuntimeValue deploymentVar45 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletInitParameter(deploymentVar45,
                    "resteasy.use.builtin.providers", "true");
            // Sets the RESTEasy mapping prefix to the root path, the same "/" value given to
            // createDeployment.
            RuntimeValue deploymentVar46 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletInitParameter(deploymentVar46,
                    "resteasy.servlet.mapping.prefix", "/");
            // Names the exception class that RESTEasy unwraps so it can handle the cause instead.
            RuntimeValue deploymentVar47 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletInitParameter(deploymentVar47,
                    "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");
            // Registers a listener class loaded through the context class loader, with the bean
            // container; unlike servlets and filters, its result is not stored in the context.
            RuntimeValue deploymentVar48 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).registerListener(deploymentVar48,
                    Class.forName("io.quarkus.undertow.runtime.HttpSessionContext", true,
                            Thread.currentThread().getContextClassLoader()),
                    (BeanContainer) startupContext.getValue("proxykey118"));
            // A new, empty raw HashSet; nothing is ever added to it, and it becomes the
            // initializer's class set below.
            locals[5] = new HashSet();
            // Slot 6 aliases slot 5, so the call below receives the same empty set object.
            locals[6] = locals[5];
            // Adds a servlet container initializer loaded by class name, and the raw Class cast
            // lets the result pass as the parameter type. If the class is absent,
            // ClassNotFoundException is raised here and leaves through sneakyThrow.
            RuntimeValue deploymentVar49 = (RuntimeValue) startupContext.getValue("proxykey127");
            ((UndertowDeploymentRecorder) locals[0]).addServletContainerInitializer(deploymentVar49,
                    (Class) Class.forName("io.sentry.servlet.SentryServletContainerInitializer", true,
                            Thread.currentThread().getContextClassLoader()),
                    (Set) locals[6]);
            RuntimeValue deploymentVar50 = (RuntimeValue) startupContext.getValue("proxykey127");
            // Boots the container last, after every servlet, filter, mapping, parameter, listener
            // and initializer above, using the same NORMAL launch mode and ShutdownContext as
            // createDeployment; the result is stored under proxykey149.
            startupContext.putValue("proxykey149",
                    ((UndertowDeploymentRecorder) locals[0]).bootServletContainer(deploymentVar50,
                            (BeanContainer) startupContext.getValue("proxykey118"),
                            LaunchMode.valueOf("NORMAL"),
                            (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
        } catch (Throwable t) {
            // sneakyThrow always throws, so the original Throwable reaches deploy's caller rather
            // than a wrapper, and the throw on its return value only marks this path as ending for
            // the compiler.
            throw sneakyThrow(t);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so deploy_0 needs no throws clause even
     * though Class.forName throws a checked exception.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is unchecked and erased at runtime, so it never raises ClassCastException,
        // and t is thrown as its real type.
        throw (T) t;
    }
}
