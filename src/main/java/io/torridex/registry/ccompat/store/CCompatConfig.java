/*
 * Singleton bean holding one boolean flag, read from configuration and false when the property is
 * unset.
 */
package io.torridex.registry.ccompat.store;

import javax.inject.Singleton;

import org.eclipse.microprofile.config.inject.ConfigProperty;

@Singleton
public class CCompatConfig {

   /**
    * Package-private, so injection sets it directly and classes in this package read it without a
    * getter.
    */
   @ConfigProperty(
         name = "registry.ccompat.legacy-id-mode.enabled",
         defaultValue = "false"
   )
   boolean legacyIdModeEnabled;
}
