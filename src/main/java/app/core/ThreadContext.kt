package app.core

import app.context.f_2
import yf.a1_2

@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

/**
 * Restores the states captured by [updateThreadContext].
 * A [Buffer] is restored element by element in reverse order.
 */
internal fun f_2.restoreThreadContext(oldState: Any?) {
    // Nothing was updated, so there is nothing to restore.
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is Buffer) {
        // Reverse order, so the element updated last is restored first.
        for (i in oldState.adapters.indices.reversed()) {
            oldState.adapters[i]!!.w(oldState.values[i])
        }
    } else {
        @Suppress("UNCHECKED_CAST")
        val element = u(null, FindFirstElement) as a1_2<Any?>
        element.w(oldState)
    }
}

/**
 * Updates the thread context elements of this context and returns the captured state.
 * [oldState] is `null` or a value previously counted from this context.
 * Returns [NO_THREAD_ELEMENTS] when the context has no thread context elements.
 */
internal fun f_2.updateThreadContext(oldState: Any?): Any? {
    @Suppress("NAME_SHADOWING")
    var oldState = oldState
    // Null means the count is unknown, so it is computed by folding from 0.
    if (oldState == null) oldState = u(0, CountElements)
    // `CountElements` counts only elements that are instances of `a1_2`
    if (oldState === 0) return NO_THREAD_ELEMENTS
    if (oldState is Int) { // slow-path: multiple elements
        // An Int here is a count of two or more.
        return u(Buffer(this, oldState), CollectElements)
    } else { // fast-path: single element
        @Suppress("UNCHECKED_CAST")
        return (oldState as a1_2<Any?>).i(this)
    }
}
