/*
 * Holds an optional value and an optional Throwable and passes whichever is present to
 * caller-supplied callbacks.
 */
package com.lorvotro.infrastructure.util

class Result<T>(private val result: T? = null, private val error: Throwable? = null) {

    fun returnWhen(success: (T) -> T?, error: (Throwable) -> T?): T? {
        // If success returns null, control falls through to the error branch; with no error that
        // yields null.
        result?.let { success(it)?.let { successValue -> return successValue } }
        if (this.error != null) return error(this.error)
        else return null
    }

    fun run(success: (T) -> Unit, error: (Throwable) -> Unit): Result<T> {
        // A present value takes precedence, so the error callback runs only when the value is
        // null.
        if (result != null) success(result)
        else this.error?.let { error(it) }
        return this
    }

    fun onSuccess(block: (T) -> Unit) {
        result?.let(block)
    }

    fun onError(block: (Throwable) -> Unit) {
        error?.let(block)
    }

}
