@file:JvmName("PreferencesProviderKt")

package com.lorvotro.infrastructure.util

import android.content.SharedPreferences

internal fun SharedPreferences.putLong(key: String, value: Long) {
    // apply() updates memory at once and writes to disk asynchronously.
    edit().putLong(key, value).apply()
}
