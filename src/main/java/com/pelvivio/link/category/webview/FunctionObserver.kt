/*
 * Wraps a lambda as an Observer that forwards each value to it. Equality and hash come from the
 * wrapped function, so two wrappers of the same lambda compare equal and share a hash code.
 */
package com.pelvivio.link.category.webview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()

    override fun onChanged(value: T) {
        function(value)
    }

    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()
}
