/*
 * Describes an alert dialog as plain data and turns it into an AlertDialog for a given context.
 * Each optional button is a label paired with a callback that runs when the button is clicked.
 */
package com.lorvotro.infrastructure.model

import android.content.Context
import android.support.v7.app.AlertDialog

data class DialogConfig(
    val title: String? = null,
    val msg: String? = null,
    val positiveButton: Pair<String, () -> Unit>? = null,
    val negativeButton: Pair<String, () -> Unit>? = null
) {
    fun build(context: Context): AlertDialog {
        val builder = AlertDialog
            .Builder(context)
            .setTitle(this.title)
            .setMessage(this.msg)

        // A null pair leaves that button out, so the default config produces a dialog with no
        // buttons at all.
        positiveButton?.run {
            builder.setPositiveButton(first) { _, _ ->
                second()
            }
        }

        negativeButton?.run {
            builder.setNegativeButton(first) { _, _ ->
                second()
            }
        }

        // create() builds the dialog without displaying it; the caller has to call show().
        return builder.create()
    }
}
