/*
 * Starts the application by passing the command-line arguments to Quarkus.run.
 */
package io.torridex.registry;

import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.annotations.QuarkusMain;

@QuarkusMain
public class RegistryQuarkusMain {

    public static void main(String ... args) {
        Quarkus.run(args);
    }
}
