/*
 * Fold step that keeps the first a1_2 element seen and ignores later ones.
 */
package app.core

import app.context.f_2
import yf.a1_2

internal object FindFirstElement : Function2<Any?, f_2.b_2, Any?> {
    override fun invoke(found: Any?, element: f_2.b_2): a1_2<*>? =
        (found as a1_2<*>?) ?: (element as? a1_2<*>)
}
