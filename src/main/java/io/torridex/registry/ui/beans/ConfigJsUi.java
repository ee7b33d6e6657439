package io.torridex.registry.ui.beans;

import io.quarkus.runtime.annotations.RegisterForReflection;

/**
 * Bean for serializing the UI related configuration properties of this
 * application to a JSON document that can be used by the Torridex Registry UI.
 *
 */
@RegisterForReflection
public class ConfigJsUi {

    public String contextPath;

    /**
     * Constructor.
     */
    public ConfigJsUi() {
    }

}
