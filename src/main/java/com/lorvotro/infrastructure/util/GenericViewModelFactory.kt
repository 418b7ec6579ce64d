/*
 * Hands ViewModelProvider prebuilt instances, choosing the first whose runtime class equals the
 * requested class exactly, so a subclass instance never matches its parent class.
 */
package com.lorvotro.infrastructure.util

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

class GenericViewModelFactory(private vararg val viewModels: ViewModel)
    : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            viewModels.firstOrNull {
                it.javaClass == modelClass
            } as? T ?: throw IllegalArgumentException("View model not found: $modelClass")
}
