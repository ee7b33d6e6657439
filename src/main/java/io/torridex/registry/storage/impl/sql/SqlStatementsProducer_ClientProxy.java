/*
 * Extends SqlStatementsProducer so that it can stand wherever a producer is injected, while
 * keeping no producer state of its own. Each call looks up the current application-scoped instance
 * through ClientProxies.getApplicationScopedDelegate and forwards to it. The scope context is
 * fetched once at construction, and the bean is used for each lookup.
 */
package io.torridex.registry.storage.impl.sql;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class SqlStatementsProducer_ClientProxy extends io.torridex.registry.storage.impl.sql.SqlStatementsProducer implements ClientProxy
{

   private final SqlStatementsProducer_Bean bean;

   private final InjectableContext context;

   public SqlStatementsProducer_ClientProxy(SqlStatementsProducer_Bean bean) {
      this.bean = bean;
      // Captures the context active for the bean's scope when the proxy is built, and every later
      // delegate lookup reuses it.
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   private io.torridex.registry.storage.impl.sql.SqlStatementsProducer delegate() {
      SqlStatementsProducer_Bean bean = this.bean;
      return (io.torridex.registry.storage.impl.sql.SqlStatementsProducer) ClientProxies.getApplicationScopedDelegate(context, bean);
   }

   @Override public java.lang.Object arc_contextualInstance() {
      return delegate();
   }

   @Override public InjectableBean arc_bean() {
      return (InjectableBean<?>) bean;
   }

   public SqlStatements createSqlStatements()  {
      // bean is null only before this constructor has assigned it, for example if the superclass
      // constructor calls this method; in that case the inherited body runs instead of forwarding.
      return bean != null ? delegate().createSqlStatements()
                                              : super.createSqlStatements();
   }

   @Override public java.lang.String toString()  {
      return bean != null ? delegate().toString()
                                              : super.toString();
   }

}
