package com.jalvilia.page.home

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Tells the user the privacy policy has changed and shows its new text. */
class PrivacyDialog private constructor(private val builder: Builder) {

    class Builder(val activity: Activity) {
        var readOnly = false
        var content: String? = null
        var objectId: Any? = null
        var autoDismiss = true

        /** The notice is read only: it has just an OK button. */
        fun setReadOnly(readOnly: Boolean) = apply { this.readOnly = readOnly }
        fun setContent(content: String?, objectId: Any?) = apply { this.content = content; this.objectId = objectId }
        fun setAutoDismiss(autoDismiss: Boolean) = apply { this.autoDismiss = autoDismiss }
        fun show() = PrivacyDialog(this).show()
    }

    private fun show() {
        val dialog = AlertDialog.Builder(builder.activity)
            .setMessage(builder.content)
            .setPositiveButton(android.R.string.ok, null)
            .setCancelable(builder.autoDismiss)
        dialog.show()
    }
}
