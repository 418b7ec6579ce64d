/*
 * Failure kinds for the detail screen: FATAL closes it, PLAYBACK shows a snackbar.
 */
package com.lorvotro.ui.podcast.detail

enum class Error {
    FATAL, PLAYBACK
}
