/*
 * Exposes the storage subclass as a Function whose apply ignores its argument entirely and returns
 * supportsMultiTenancy$$superforward1() from the storage given at construction.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

public class InMemoryRegistryStorageSubclassFunctionClosure8 implements Function {

	private final InMemoryRegistryStorage_Subclass storage;

	@Override
	public Object apply(Object t) {
		return storage.supportsMultiTenancy$$superforward1();
	}

	public InMemoryRegistryStorageSubclassFunctionClosure8(InMemoryRegistryStorage_Subclass storage) {
		super();
		this.storage = storage;
	}

}
