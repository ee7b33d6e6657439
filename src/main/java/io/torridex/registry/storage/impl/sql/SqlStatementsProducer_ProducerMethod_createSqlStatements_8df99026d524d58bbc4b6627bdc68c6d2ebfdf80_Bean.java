/*
 * Registers SqlStatementsProducer.createSqlStatements as an application-scoped producer of
 * SqlStatements. When the container needs the product, create asks the declaring producer bean for
 * its client proxy. It unwraps that proxy to the real producer, calls createSqlStatements on it,
 * and rejects a null result. Injected users receive this bean's own lazily built client proxy, not
 * the product directly. The declaring bean comes in through a Supplier and is looked up on each
 * use. Identity rests on the identifier string.
 */
package io.torridex.registry.storage.impl.sql;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

public class SqlStatementsProducer_ProducerMethod_createSqlStatements_8df99026d524d58bbc4b6627bdc68c6d2ebfdf80_Bean implements InjectableBean<SqlStatements>, Supplier
{

   private final Set<Type> types;

   /**
    * The field is volatile for safe publication. A race in proxy() can build more than one proxy,
    * and the last one written is kept.
    */
   private volatile SqlStatementsProducer_ProducerMethod_createSqlStatements_8df99026d524d58bbc4b6627bdc68c6d2ebfdf80_ClientProxy proxy;

   /**
    * Supplies the SqlStatementsProducer bean. The same object serves as getDeclaringBean and as
    * the reference provider in create.
    */
   private final Supplier<InjectableBean<?>> declaringProviderSupplier;

   private SqlStatementsProducer_ProducerMethod_createSqlStatements_8df99026d524d58bbc4b6627bdc68c6d2ebfdf80_ClientProxy proxy() {
      SqlStatementsProducer_ProducerMethod_createSqlStatements_8df99026d524d58bbc4b6627bdc68c6d2ebfdf80_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new SqlStatementsProducer_ProducerMethod_createSqlStatements_8df99026d524d58bbc4b6627bdc68c6d2ebfdf80_ClientProxy(this);
         this.proxy = proxy;
      }
      return proxy;
   }

   /**
    * Only the type set can fail here, because of class loading, and rethrow passes such failures
    * on unwrapped.
    */
   public SqlStatementsProducer_ProducerMethod_createSqlStatements_8df99026d524d58bbc4b6627bdc68c6d2ebfdf80_Bean(Supplier<InjectableBean<?>> declaringProviderSupplier)
   {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         this.declaringProviderSupplier = declaringProviderSupplier;
         // Type types
         Set<Type> types = new HashSet<>();
         // The bean is exposed as SqlStatements and Object; SqlStatementsProducer is not among its
         // types.
         types.add(Class.forName("io.torridex.registry.storage.impl.sql.SqlStatements", true, classLoader));
         types.add(Class.forName("java.lang.Object", true, classLoader));
         this.types = Collections.unmodifiableSet(types);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public Set<Type> getTypes() {
      return types;
   }

   public Class<? extends Annotation> getScope() {
      return ApplicationScoped.class;
   }

   public Class<?> getBeanClass() {
      return SqlStatementsProducer.class;
   }

   /**
    * Marks this bean as a producer method, so the container links it to the declaring bean
    * returned below.
    */
   public InjectableBean.Kind getKind() {
      return InjectableBean.Kind.PRODUCER_METHOD;
   }

   public String getIdentifier() {
      return "870a8d61724ca425c878ce1e59dfba884e50d64d";
   }

   public InjectableBean<?> getDeclaringBean() {
      return declaringProviderSupplier.get();
   }

   public Object get() {
      return this;
   }

   /**
    * Ignores ctx and returns the shared proxy; create runs only when the proxy resolves its
    * delegate.
    */
   public SqlStatements get(CreationalContext<SqlStatements> ctx) {
      return proxy();
   }

   public SqlStatements create(CreationalContext<SqlStatements> ctx)
   {
      SqlStatements instance;
      InjectableReferenceProvider beanInstanceProvider = declaringProviderSupplier.get();
      // The declaring instance is requested under a new context owned by this bean, not a child of
      // ctx.
      CreationalContext<SqlStatements> beanInstanceCreationalContext = new CreationalContextImpl<>(this);
      // The declaring bean hands out a client proxy; unwrap the underlying producer instance
      SqlStatementsProducer beanInstance = (SqlStatementsProducer) ((ClientProxy) beanInstanceProvider.get(beanInstanceCreationalContext)).arc_contextualInstance();
      // The producer method is called on the unwrapped instance, so the call goes straight to the
      // producer and does not pass through its client proxy again.
      instance = beanInstance.createSqlStatements();
      // A null product is rejected with IllegalProductException, so the proxy never forwards to a
      // null delegate.
      if (instance == null) {
         throw new IllegalProductException("Normal scoped producer method may not return null: io.torridex.registry.storage.impl.sql.SqlStatementsProducer.createSqlStatements()");
      }
      return instance;
   }

   /**
    * Any InjectableBean reporting the same identifier counts as equal, whatever its class.
    */
   @Override public boolean equals(Object other)
   {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (other instanceof InjectableBean) {
         InjectableBean<?> that = (InjectableBean<?>) other;
         return  "870a8d61724ca425c878ce1e59dfba884e50d64d".equals(that.getIdentifier());
      }
      return false;
   }

   @Override public int hashCode()
   {
      // Returns the same constant for every instance of this class.
      return -1542502442;
   }

   // Rethrows any throwable unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast never throws. The RuntimeException return type lets the constructor write
      // throw rethrow(t) so that its final fields count as definitely assigned.
      throw (T) thrown;
   }

}
