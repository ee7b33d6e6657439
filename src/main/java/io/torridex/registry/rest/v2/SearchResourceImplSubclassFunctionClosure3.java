/*
 * Turns an intercepted searchArtifactsByContent call into a Function. apply takes seven positional
 * arguments from the InvocationContext and passes them on to the target's
 * searchArtifactsByContent$$superforward1, returning its result unchanged.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rest.v2.beans.SortBy;
import io.torridex.registry.rest.v2.beans.SortOrder;
import io.torridex.registry.types.ArtifactType;

import java.io.InputStream;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class SearchResourceImplSubclassFunctionClosure3 implements Function {
    private final SearchResourceImpl_Subclass target;

    public Object apply(Object input) {
        // The position order is canonical flag, artifact type, offset, limit, order, orderBy, then
        // the content stream. The stream is handed over as is and is not read or closed here.
        Object[] parameters = ((InvocationContext)input).getParameters();
        Object canonical = parameters[0];
        Object artifactType = parameters[1];
        Object offset = parameters[2];
        Object limit = parameters[3];
        Object order = parameters[4];
        Object orderBy = parameters[5];
        Object data = parameters[6];
        // A null entry survives each cast, and a wrongly typed entry throws ClassCastException
        // here.
        return this.target.searchArtifactsByContent$$superforward1((Boolean)canonical, (ArtifactType)artifactType, (Integer)offset, (Integer)limit, (SortOrder)order, (SortBy)orderBy, (InputStream)data);
    }

    public SearchResourceImplSubclassFunctionClosure3(SearchResourceImpl_Subclass target) {
        this.target = target;
    }
}
