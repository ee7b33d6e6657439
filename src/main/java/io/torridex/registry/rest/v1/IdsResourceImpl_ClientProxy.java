/*
 * Stands in for the application-scoped IdsResourceImpl wherever it is injected. It holds the bean
 * and the scope's active context, both captured once at construction. On every call it asks that
 * context for the current contextual instance and forwards the call there. If the bean field is
 * null, each overridden method falls back to its inherited implementation instead.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.rest.v1.beans.ArtifactMetaData;
import io.torridex.registry.types.ArtifactState;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.function.Supplier;

import javax.ws.rs.core.Response;

public class IdsResourceImpl_ClientProxy
  extends IdsResourceImpl
  implements ClientProxy
{
  private final IdsResourceImpl_Bean bean;
  private final InjectableContext context;
  
  public IdsResourceImpl_ClientProxy(IdsResourceImpl_Bean bean)
  {
    this.bean = bean;
    // The context is looked up once here, so the proxy keeps using the context that was active
    // when it was built.
    context = Arc.container().getActiveContext(((InjectableBean)bean).getScope());
  }
  
  /**
   * Fetches the instance from the stored context on every call rather than caching it. The context
   * decides whether to reuse an existing instance or create one.
   */
  private IdsResourceImpl arc$delegate()
  {
    IdsResourceImpl_Bean currentBean = bean;
    return (IdsResourceImpl)ClientProxies.getApplicationScopedDelegate(context, currentBean);
  }
  
  public Object arc_contextualInstance()
  {
    return arc$delegate();
  }
  
  public InjectableBean arc_bean()
  {
    return bean;
  }
  
  public void checkIfDeprecated(Supplier<ArtifactState> stateSupplier, String artifactId, String version, Number number, Response.ResponseBuilder builder)
  {
    // The bean field is null while IdsResourceImpl's constructor is still running, before this
    // constructor assigns it. Calls made in that window run the inherited code, as does a proxy
    // built with a null bean.
    if (bean != null)
    {
      arc$delegate().checkIfDeprecated(stateSupplier, artifactId, version, number, builder);
      return;
    }
    super.checkIfDeprecated(stateSupplier, artifactId, version, number, builder);
  }
  
  public void checkIfDeprecated(Supplier<ArtifactState> stateSupplier, String artifactId, String version, Response.ResponseBuilder builder)
  {
    if (bean != null)
    {
      arc$delegate().checkIfDeprecated(stateSupplier, artifactId, version, builder);
      return;
    }
    super.checkIfDeprecated(stateSupplier, artifactId, version, builder);
  }
  
  public String toString()
  {
    if (bean != null) {
      return arc$delegate().toString();
    }
    return super.toString();
  }
  
  public Response getArtifactByGlobalId(long globalId)
  {
    if (bean != null) {
      return arc$delegate().getArtifactByGlobalId(globalId);
    }
    return super.getArtifactByGlobalId(globalId);
  }
  
  public ArtifactMetaData getArtifactMetaDataByGlobalId(long globalId)
  {
    if (bean != null) {
      return arc$delegate().getArtifactMetaDataByGlobalId(globalId);
    }
    return super.getArtifactMetaDataByGlobalId(globalId);
  }
}
