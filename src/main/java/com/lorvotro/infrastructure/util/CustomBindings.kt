/*
 * Binding adapters that turn bound values into view state: a Boolean picks visible versus gone or
 * invisible, a nullable String sets or clears a TextInputLayout error, and a nullable
 * epoch-millisecond Long either hides the view or shows it as a date.
 */
package com.lorvotro.infrastructure.util

import android.databinding.BindingAdapter
import android.support.design.widget.TextInputLayout
import android.view.View
import android.widget.TextView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CustomBindings {

    companion object {

        @JvmStatic
        @BindingAdapter("app:visibleOrGone")
        fun setVisibleOrGone(view: View, visible: Boolean) {
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        @BindingAdapter("app:visibleOrInvisible")
        fun setVisibleOrInvisible(view: View, visible: Boolean) {
            view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }

        @JvmStatic
        @BindingAdapter("app:errorText")
        fun setErrorMessage(view: TextInputLayout, errorMessage: String?) {
            view.error = errorMessage
        }

        @BindingAdapter("app:date")
        @JvmStatic
        fun bindDate(textView: TextView, date: Long?) {
            // A null date hides the view and leaves its old text in place; any other value is
            // formatted with the device's default locale.
            textView.visible = date != null
            if (date != null) {
                textView.text = SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault())
                        .format(Date(date))
            }
        }

    }

}
