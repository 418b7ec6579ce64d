/*
 * Plain value pairing a display title with its url.
 */
package com.lorvotro.infrastructure.model

data class Link(val title: String, val url: String)
