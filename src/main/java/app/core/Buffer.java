package app.core;

import app.context.ExecutionContext;

import coroutines.ContextElement;

/**
 * Holds values, with one ContextElement slot for each value slot.
 */
public final class Buffer {

	public final ExecutionContext owner;

	/**
	 * Values currently held in this {@link Buffer}.
	 *
	 */
	public final Object[] values;
	public int index = 0;

	/*
	 * Context elements, one slot for each slot of the values.
	 */
	public final ContextElement<Object>[] adapters;

	/**
	 * Both arrays get length size and are never reassigned.
	 */
	public Buffer(ExecutionContext owner, int size) {
		this.owner = owner;
		values = new Object[size];
		adapters = new ContextElement[size];
	}
}
