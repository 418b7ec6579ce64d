/*
 * Keeps one token-expiration Long in a private SharedPreferences file, opened on first use through
 * the application.
 */
package com.lorvotro.infrastructure.util

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class PreferencesProvider(private val application: Application) {

    companion object {
        private const val PREF_FILE_NAME = "io-prefs"
        private const val KEY_TOKEN_EXP = "key-token-exp"
    }

    private val preferences: SharedPreferences by lazy {
        application.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
    }

    fun setTokenExpiration(tokenExpiration: Long) {
        preferences.putLong(KEY_TOKEN_EXP, tokenExpiration)
    }

    /**
     * Returns -1 when no expiration has been stored yet.
     */
    fun getTokenExpiration() = preferences.getLong(KEY_TOKEN_EXP, -1)

}

internal fun SharedPreferences.putLong(key: String, value: Long) {
    // apply updates the in-memory preferences at once and writes to disk in the background, so a
    // following getTokenExpiration already sees the new value.
    edit().putLong(key, value).apply()
}
