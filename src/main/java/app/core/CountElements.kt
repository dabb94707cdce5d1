/*
 * Fold step giving 0 when there are no a1_2 elements, the element itself when there is exactly
 * one, and their count from two on.
 */
package app.core

import app.context.f_2
import yf.a1_2

internal object CountElements : Function2<Any?, f_2.b_2, Any?> {
    override fun invoke(cnt: Any?, element: f_2.b_2): Any? {
        var cnt = cnt
        if (element is a1_2<*>) {
            val x = (cnt as? Int) ?: 1
            cnt = if (x == 0) element else x + 1
        }
        return cnt

    }
}
