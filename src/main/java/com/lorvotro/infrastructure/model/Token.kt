/*
 * Pairs an access token string with its expiration value.
 */
package com.lorvotro.infrastructure.model

data class Token(
    val token: String,
    val expiration: Long
)
