/*
 * Fold step that records, for each a1_2 element, the value its i call returns for the buffer
 * owner, alongside the element itself.
 */
package app.core

import app.context.f_2
import yf.a1_2

internal object CollectElements : Function2<Buffer, f_2.b_2, Buffer> {
    override fun invoke(buffer: Buffer, element: f_2.b_2): Buffer {
        if (element is a1_2<*>) {
            @Suppress("UNCHECKED_CAST")
            element as a1_2<Any?>
            val reusableElement = element
            val oldValue = reusableElement.i(buffer.owner)
            with(buffer) {
                values[index] = oldValue
                // Post-increment keeps values and adapters aligned at the same slot for the next
                // element.
                adapters[index++] = reusableElement

            }

        }
        return buffer
    }
}
