/*
 * Immutable snapshot of playback position, length, readiness and play state, turned into mm:ss
 * strings and a whole-number percentage for the activity's binding.
 */
package com.lorvotro.ui.podcast.detail

data class PlayerStatus(
    private val currentTimeInMillis: Int = 0,
    private val durationInMillis: Int = 0,
    val isReady: Boolean = false,
    val isPlaying: Boolean = false
) {

    fun duration() = getFormattedTime(durationInMillis)
    fun currentTime() = getFormattedTime(currentTimeInMillis)
    /**
     * Integer division truncates, so 45000 of 180000 ms gives 25; a duration of zero or below
     * gives 0 instead of dividing by zero.
     */
    fun currentProgressPct() = if (durationInMillis > 0) {
        (currentTimeInMillis * 100) / durationInMillis
    } else {
        0
    }

    private fun getFormattedTime(timeInMillis: Int): String {
        // -1 marks an unknown time
        if (timeInMillis == -1) return "--:--"

        // Minutes are not wrapped into hours, so 3725000 ms gives 62:05.
        val allSeconds = timeInMillis / 1000
        val minutes = allSeconds / 60
        val seconds = allSeconds % 60

        return String.format("%02d:%02d", minutes, seconds)
    }
}
