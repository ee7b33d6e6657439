/*
 * Describes the application-scoped RegistryExceptionMapper bean to the Quarkus ArC container, so
 * it can be found by type, created and handed out. The constructor stores the dependency suppliers
 * and builds the fixed set of bean types. create() builds a plain mapper and fills its
 * exceptionMapper and log fields from those suppliers. get() never returns that instance; it
 * returns a cached client proxy, which looks up the live instance in the application context on
 * each call. Two beans count as equal whenever their identifiers match.
 */
package io.torridex.registry.rest;

import io.torridex.registry.services.http.RegistryExceptionMapperService;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.slf4j.Logger;

public class RegistryExceptionMapper_Bean implements InjectableBean, Supplier {
   /**
    * Unmodifiable set holding the mapper class, Object and ExceptionMapper<Throwable>; it is built
    * once in the constructor and never changes afterwards.
    */
   private final Set types;
   /**
    * Volatile, so a proxy stored by one thread is visible to other threads; it stays null until
    * proxy() is first called.
    */
   private volatile RegistryExceptionMapper_ClientProxy proxy;
   private final Supplier exceptionMapperProvider;
   private final Supplier logProvider;

   /**
    * Reads the field once into a local, then builds and stores a proxy only if none was stored
    * yet; later calls return the cached one.
    */
   private RegistryExceptionMapper_ClientProxy proxy() {
      RegistryExceptionMapper_ClientProxy v = this.proxy;
      if (v == null) {
         v = new RegistryExceptionMapper_ClientProxy(this);
         this.proxy = v;
      }

      return v;
   }

   public RegistryExceptionMapper_Bean(Supplier exceptionMapperProvider, Supplier logSupplier) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         this.exceptionMapperProvider = exceptionMapperProvider;
         Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         HashSet annotations = new HashSet();
         annotations.add(InjectLiteral.INSTANCE);
         Field logField = Reflections.findField(RegistryExceptionMapper.class, "log");
         Class loggerClass = Class.forName("org.slf4j.Logger", true, classLoader);
         // FixedValueSupplier hands back this one CurrentInjectionPointProvider on every get(), so
         // create() reuses it for each new mapper.
         this.logProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, logSupplier, loggerClass, qualifiers, annotations, logField, -1));
         HashSet typeClosure = new HashSet();
         Class mapperClass = Class.forName("io.torridex.registry.rest.RegistryExceptionMapper", true, classLoader);
         typeClosure.add(mapperClass);
         Class objectClass = Class.forName("java.lang.Object", true, classLoader);
         typeClosure.add(objectClass);
         // ExceptionMapper is registered as the parameterized type ExceptionMapper<Throwable>, not
         // the raw interface, so lookups that ask for that generic type match this bean.
         Type[] typeArguments = new Type[]{Class.forName("java.lang.Throwable", true, classLoader)};
         Class exceptionMapperClass = Class.forName("javax.ws.rs.ext.ExceptionMapper", true, classLoader);
         ParameterizedTypeImpl exceptionMapperType = new ParameterizedTypeImpl(exceptionMapperClass, typeArguments);
         typeClosure.add(exceptionMapperType);
         this.types = Collections.unmodifiableSet(typeClosure);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Fixed identifier that equals() compares; it is the same for every instance of this class.
    */
   public String getIdentifier() {
      return "19e221bf388423c87569c2758458b5e130178474";
   }

   /**
    * Returns the bean itself, so it can act as its own Supplier wherever one is expected.
    */
   public Object get() {
      return this;
   }

   /**
    * Each dependency is obtained in a child of the given creational context, which ties its
    * creation to this new instance. exceptionMapper is injected before log, and the mapper is
    * returned only after both fields are set.
    */
   public RegistryExceptionMapper create(CreationalContext context) {
      RegistryExceptionMapper mapper = new RegistryExceptionMapper();

      Object instance;
      try {
         InjectableReferenceProvider provider = (InjectableReferenceProvider)this.exceptionMapperProvider.get();
         CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
         instance = provider.get(childContext);
         mapper.exceptionMapper = (RegistryExceptionMapperService)instance;
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting io.torridex.registry.services.http.RegistryExceptionMapperService io.torridex.registry.rest.RegistryExceptionMapper.exceptionMapper", e);
      }

      try {
         Supplier logSupplier = this.logProvider;
         InjectableReferenceProvider provider = (InjectableReferenceProvider)logSupplier.get();
         CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
         instance = provider.get(childContext);
         mapper.log = (Logger)instance;
         return mapper;
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.rest.RegistryExceptionMapper.log", e);
      }
   }

   /**
    * The context argument is ignored; callers always get the proxy, and the real instance is
    * resolved later, per call, inside the proxy.
    */
   public RegistryExceptionMapper get(CreationalContext context) {
      return (RegistryExceptionMapper)this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return RegistryExceptionMapper.class;
   }

   /**
    * Any InjectableBean that reports the same identifier counts as equal, whatever its class; null
    * and non-bean objects never do.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null) {
            return other instanceof InjectableBean ? "19e221bf388423c87569c2758458b5e130178474".equals(((InjectableBean)other).getIdentifier()) : false;
         } else {
            return false;
         }
      }
   }

   public int hashCode() {
      // Constant value that does not depend on any field.
      return 1273133591;
   }

   // Rethrows the given throwable unchanged, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // At the call site T is inferred as RuntimeException, so the compiler requires no throws
      // clause, while at run time the original throwable, even a checked one, propagates as is;
      // the RuntimeException return type lets callers write "throw rethrow(e)".
      throw (T) thrown;
   }
}
