/*
 * Extension helpers that let UI code and view models work with views, resources and dialogs
 * without repeating the same Android calls. They keep no state of their own: each call either
 * reads or sets a property, or registers a listener that stays for the life of the view or dialog.
 * The resource helpers go through plain Resources, so colors and drawables are resolved without a
 * theme.
 */
package com.lorvotro.infrastructure.util

import android.arch.lifecycle.AndroidViewModel
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.design.widget.Snackbar
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.lorvotro.IOApp
import com.lorvotro.R

/**
 * The getter treats INVISIBLE as not visible; the setter hides with GONE, never INVISIBLE.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun AppCompatActivity.showSnackbar(stringResId: Int) {
    // Anchored to the activity content view so Snackbar finds a suitable parent.
    Snackbar.make(
            window.decorView.findViewById(android.R.id.content),
            stringResId,
            Snackbar.LENGTH_LONG
    ).show()
}

/**
 * Adds a new watcher on every call, and none is ever removed, so calling it twice runs both blocks
 * on each edit.
 */
fun EditText.onTextChanged(block: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Runs after each edit; a null Editable becomes the string "null" through the
            // template.
            block("$s")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

/**
 * The result is typed as IOApp, so this throws ClassCastException if the app's Application is not
 * an IOApp.
 */
val AndroidViewModel.ioApp get() = getApplication<IOApp>()

/**
 * These are the application's resources, so values follow the app configuration and no activity
 * theme.
 */
val AndroidViewModel.resources get() = ioApp.resources

fun Resources.getTintedDrawable(@DrawableRes drawableResId: Int, @ColorRes colorTint: Int): Drawable {
    val drawable = getDrawable(drawableResId)

    // mutate() keeps the tint from spreading to other drawables loaded from the same resource.
    val wrapper = DrawableCompat.wrap(drawable.mutate())

    // getColor(int) resolves the color without a theme.
    DrawableCompat.setTint(wrapper, getColor(colorTint))

    return wrapper
}

fun AlertDialog.setButtonColors(
        @ColorRes negativeColor: Int = R.color.dialogButton,
        @ColorRes positiveColor: Int = R.color.colorAccent
): AlertDialog {
    // Buttons exist only once the dialog is shown; this also replaces any show listener set
    // earlier.
    setOnShowListener {
        getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
                context.resources.getColor(negativeColor)
        )
        getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
                context.resources.getColor(positiveColor)
        )
    }
    // Returning the dialog allows chaining, as in builder.create().setButtonColors().show(); the
    // colors apply only if the dialog is shown after this call.
    return this
}
