/*
 * Adapts an interceptor invocation into a call on the storage subclass. apply reads the first
 * three positional parameters from the InvocationContext and passes them to
 * _lambda$createGlobalRule$66$$superforward1, cast to RuleType, RuleConfigurationDto and Handle,
 * then returns that method's result unchanged.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.storage.impl.sql.jdb.Handle;
import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure75 implements Function {

	private final InMemoryRegistryStorage_Subclass storage;

	@Override
	public Object apply(Object t) {
		InvocationContext ctx = (InvocationContext) t;
		Object[] params = ctx.getParameters();
		Object x0 = params[0];
		Object x1 = params[1];
		Object x2 = params[2];
		// The casts rely on parameter order. A wrongly typed value throws ClassCastException, and
		// fewer than three parameters throws ArrayIndexOutOfBoundsException.
		return storage._lambda$createGlobalRule$66$$superforward1((RuleType) x0, (RuleConfigurationDto) x1,
				(Handle) x2);
	}

	public InMemoryRegistryStorageSubclassFunctionClosure75(InMemoryRegistryStorage_Subclass storage) {
		super();
		this.storage = storage;
	}

}
