/*
 * Describes SqlStatementsProducer to the ArC container as an application-scoped bean. The
 * constructor loads the bean types and builds two field injection points. One is the String field
 * databaseType, qualified by a ConfigProperty literal that names quarkus.datasource.db-kind and
 * carries the value "postgresql". The other is the Logger field log, which uses the default
 * qualifiers. get(ctx) returns a lazily built client proxy. The container calls create to make the
 * real instance, and create fills both fields through the stored providers. Two beans are equal
 * when their identifiers match.
 */
package io.torridex.registry.storage.impl.sql;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.slf4j.Logger;

public class SqlStatementsProducer_Bean implements InjectableBean<SqlStatementsProducer>, Supplier
{

   /**
    * Holds SqlStatementsProducer and Object, set once in the constructor and wrapped as
    * unmodifiable so that getTypes callers cannot change it.
    */
   private final Set<Type> types;

   /**
    * The field is volatile so that a proxy published by one thread is seen fully built by others.
    * If two threads race in proxy(), each may build one and the last write is kept; every proxy
    * built this way delegates through this same bean.
    */
   private volatile SqlStatementsProducer_ClientProxy proxy;

   private final Supplier<InjectableReferenceProvider<?>> logProviderSupplier;

   private final Supplier<InjectableReferenceProvider<?>> databaseTypeProviderSupplier;

   /**
    * Reads the volatile field once into a local, so the null check and the return see the same
    * value.
    */
   private SqlStatementsProducer_ClientProxy proxy() {
      SqlStatementsProducer_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new SqlStatementsProducer_ClientProxy(this);
         this.proxy = proxy;
      }
      return proxy;
   }

   /**
    * databaseTypeRefSupplier feeds the databaseType injection point and logRefSupplier feeds log.
    * Any failure, including a checked ClassNotFoundException from Class.forName, escapes unwrapped
    * through rethrow.
    */
   public SqlStatementsProducer_Bean(Supplier databaseTypeRefSupplier, Supplier logRefSupplier)
   {
      try {
         // Class.forName uses the thread context class loader with initialize set to true, so the
         // types resolve in the application's loader and are initialized now, not at first use.
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         // Type types
         Set<Type> types = new HashSet<>();
         types.add(Class.forName("io.torridex.registry.storage.impl.sql.SqlStatementsProducer", true, classLoader));
         types.add(Class.forName("java.lang.Object", true, classLoader));
         this.types = Collections.unmodifiableSet(types);
         // Qualifier qualifiers
         Set<Annotation> qualifiers = new HashSet<>();
         // The same config literal goes into both the qualifier set and the annotation set. The
         // annotation set also gets the Inject literal, so the injection point shows both
         // annotations.
         qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("postgresql"
         ,"quarkus.datasource.db-kind" // name
         ));
         // Annotation annotations
         Set<Annotation> annotations = new HashSet<>();
         annotations.add(new ConfigProperty_Shared_AnnotationLiteral("postgresql"
         ,"quarkus.datasource.db-kind" // name
         ));
         annotations.add(InjectLiteral.INSTANCE);
         // The field is found by name through Reflections.findField, and the position is -1
         // because this is a field, not a constructor or method parameter. FixedValueSupplier
         // keeps this one provider for every later create call.
         this.databaseTypeProviderSupplier = new FixedValueSupplier<>(new CurrentInjectionPointProvider(this,
                 databaseTypeRefSupplier
                                                                                                            // Type type
         ,Class.forName("java.lang.String", true, classLoader)
                                                                                                            // Set<Annotation> qualifiers
         ,qualifiers
                                                                                                            // Set<Annotation> annotations
         ,annotations
                                                                                                            // Field field
         ,Reflections.findField(SqlStatementsProducer.class, "databaseType")
                                                                                                            // int position
         ,-1));
         // The log injection point has only the Inject annotation and the default qualifiers, so
         // it has no config qualifier, unlike databaseType.
         Set<Annotation> logAnnotations = new HashSet<>();
         logAnnotations.add(InjectLiteral.INSTANCE);
         this.logProviderSupplier = new FixedValueSupplier<>(new CurrentInjectionPointProvider(this,
                         logRefSupplier
                                                                                                            // Type type
                 ,Class.forName("org.slf4j.Logger", true, classLoader)
                                                                                                            // Set<Annotation> qualifiers
                 ,Qualifiers.IP_DEFAULT_QUALIFIERS
                                                                                                            // Set<Annotation> annotations
                 ,logAnnotations
                                                                                                            // Field field
                 ,Reflections.findField(SqlStatementsProducer.class, "log")
                                                                                                            // int position
                 ,-1));
      } catch (Throwable t) {
         // Passes the original throwable on unchanged; it is not wrapped.
         throw rethrow(t);
      }
   }

   public Set<Type> getTypes() {
      return types;
   }

   /**
    * Application scope gives one contextual instance per container, and injected users reach it
    * through the client proxy.
    */
   public Class<? extends Annotation> getScope() {
      return ApplicationScoped.class;
   }

   public Class<?> getBeanClass() {
      return SqlStatementsProducer.class;
   }

   /**
    * equals compares this identifier string, so it alone decides bean identity.
    */
   public String getIdentifier() {
      return "51623674f5525b9230d51f84898fff8a022adb27";
   }

   /**
    * As a plain Supplier, the bean supplies itself.
    */
   public Object get() {
      return this;
   }

   /**
    * Ignores ctx and returns the shared proxy. The real instance is made by create only when the
    * proxy first resolves its delegate from the active context.
    */
   public SqlStatementsProducer get(CreationalContext<SqlStatementsProducer> ctx) {
      return proxy();
   }

   /**
    * Builds the producer with its no-argument constructor, then injects databaseType and then log.
    * Each reference is obtained under a child of ctx, so anything it creates is tracked under this
    * instance's creational context.
    */
   public SqlStatementsProducer create(CreationalContext<SqlStatementsProducer> ctx)
   {
      SqlStatementsProducer instance = new SqlStatementsProducer();
      // io.torridex.registry.storage.impl.sql.SqlStatementsProducer.databaseType
      try {
         InjectableReferenceProvider ref = this.databaseTypeProviderSupplier.get();
         CreationalContext refCtx = CreationalContextImpl.child(ref, ctx);
         instance.databaseType = (java.lang.String) ref.get(refCtx);
      } catch (RuntimeException e) {
         // Only RuntimeExceptions are caught, and they are wrapped with the field's full name so a
         // failed config lookup points at databaseType.
         throw new RuntimeException("Error injecting java.lang.String io.torridex.registry.storage.impl.sql.SqlStatementsProducer.databaseType", e);
      }
      // io.torridex.registry.storage.impl.sql.SqlStatementsProducer.log
      try {
         InjectableReferenceProvider ref = this.logProviderSupplier.get();
         CreationalContext refCtx = CreationalContextImpl.child(ref, ctx);
         instance.log = (Logger) ref.get(refCtx);
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.storage.impl.sql.SqlStatementsProducer.log", e);
      }
      return instance;
   }

   /**
    * Any InjectableBean with the same identifier counts as equal, even one of a different class.
    */
   @Override public boolean equals(Object other)
   {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (other instanceof InjectableBean) {
         InjectableBean<?> that = (InjectableBean<?>) other;
         return  "51623674f5525b9230d51f84898fff8a022adb27".equals(that.getIdentifier());
      }
      return false;
   }

   /**
    * Returns the same constant for every instance of this class, which agrees with equals for
    * beans of this class.
    */
   @Override public int hashCode()
   {
      return 648576117;
   }

   // Rethrows any throwable unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so it never throws ClassCastException itself.
      // Declaring RuntimeException as the return type lets callers write throw rethrow(t), which
      // ends the catch branch for the compiler.
      throw (T) thrown;
   }

}
