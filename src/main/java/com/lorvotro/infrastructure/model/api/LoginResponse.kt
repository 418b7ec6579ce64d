/*
 * Maps the login API's JSON reply through Gson serialized names into token, expiry and access
 * names.
 */
package com.lorvotro.infrastructure.model.api

import com.google.gson.annotations.SerializedName
import java.util.Arrays

data class LoginResponse(
    @SerializedName("token") val token : String,
    @SerializedName("exp") val exp : Long,
    @SerializedName("accesses") val accesses : Array<String>
) {

    // Equality compares token and accesses by content; exp is not taken into account.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LoginResponse

        if (token != other.token) return false
        if (!Arrays.equals(accesses, other.accesses)) return false

        return true
    }

    override fun hashCode(): Int {
        // Arrays.hashCode hashes accesses by content to match Arrays.equals, since arrays
        // otherwise compare by identity.
        return 31 * token.hashCode() + Arrays.hashCode(accesses)
    }
}
