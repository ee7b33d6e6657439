/*
 * Unpacks six positional parameters from an InvocationContext and calls
 * _lambda$internalUpdateArtifactVersionMetadata$63$$superforward1 on the storage subclass. The
 * parameters arrive in order as an EditableArtifactMetaDataDto, three Strings, a Long and a
 * Handle, and the method's result is returned to the caller.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.EditableArtifactMetaDataDto;
import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure97 implements Function {

	private final InMemoryRegistryStorage_Subclass storage;

	@Override
	public Object apply(Object t) {
		InvocationContext ctx = (InvocationContext) t;
		Object[] params = ctx.getParameters();
		Object x0 = params[0];
		Object x1 = params[1];
		Object x2 = params[2];
		Object x3 = params[3];
		Object x4 = params[4];
		Object x5 = params[5];
		// Slot 4 must hold a boxed Long or null. An Integer such as 5 would throw
		// ClassCastException, because no widening happens on an Object cast.
		return storage._lambda$internalUpdateArtifactVersionMetadata$63$$superforward1(
				(EditableArtifactMetaDataDto) x0, (String) x1, (String) x2, (String) x3, (Long) x4, (Handle) x5);
	}

	public InMemoryRegistryStorageSubclassFunctionClosure97(InMemoryRegistryStorage_Subclass storage) {
		super();
		this.storage = storage;
	}

}
