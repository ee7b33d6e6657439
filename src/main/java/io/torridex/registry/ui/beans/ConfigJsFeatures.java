package io.torridex.registry.ui.beans;

import io.quarkus.runtime.annotations.RegisterForReflection;

/**
 * Bean for serializing the feature related configuration properties of this
 * application to a JSON document that can be used by the Torridex Registry UI.
 *
 *
 */
@RegisterForReflection
public class ConfigJsFeatures {

    public boolean readOnly = false;

    public boolean breadcrumbs;

    /**
    * True if the "Multi-tenant" feature should be enabled in the UI.
    */
    public boolean multiTenant = false;

    /**
     * True if the "Role Management" feature should be enabled in the UI.
     */
    public boolean roleManagement;

    /**
     * Constructor.
     */
    public ConfigJsFeatures() {
    }

}
