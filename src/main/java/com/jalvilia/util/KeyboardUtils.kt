/*
 * Shows and hides the soft keyboard through the InputMethodManager of a view's context. The window
 * and alias forms forward to the view form.
 */
package com.jalvilia.util

import android.content.Context
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    private fun imm(view: View) = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @JvmStatic fun hideKeyboard(window: Window) = hideKeyboard(window.decorView)
    @JvmStatic fun hideKeyboard(view: View) = imm(view).hideSoftInputFromWindow(view.windowToken, 0)
    @JvmStatic fun hideSoftInput(view: View) = hideKeyboard(view)

    @JvmStatic
    fun showKeyboard(view: View) {
        // The view takes focus first, since showSoftInput acts on the focused view.
        view.requestFocus()
        imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic fun showSoftInput(view: View) = showKeyboard(view)
}
