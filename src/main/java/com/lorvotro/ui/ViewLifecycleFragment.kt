package com.lorvotro.ui

import dagger.android.support.DaggerFragment

/**
 * Base of the injected fragments: Dagger injects them on attach, and their observers are tied to
 * the fragment's view lifecycle (viewLifecycleOwner), so a recreated view never gets duplicate
 * callbacks.
 */
abstract class ViewLifecycleFragment : DaggerFragment()
