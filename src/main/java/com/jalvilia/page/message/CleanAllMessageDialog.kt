/*
 * Both buttons close the dialog at once. Confirm then clears the messages from a coroutine not
 * tied to this view, so the request outlives the dismissed popup.
 */
package com.jalvilia.page.message

import android.content.Context
import android.view.View
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.ClearAllMessageReq
import com.lxj.xpopup.core.CenterPopupView
import com.pointsculture.fundrama.R
import eventbus.EventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Asks before clearing every message; the message tab reloads once the server has cleared them.
 */
class CleanAllMessageDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_clear_message

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_cancel)?.setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
            dismiss()
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    // On any exception nothing is posted and no message is shown, so the tab keeps
                    // its old list.
                    ApiEngine.apiService.clearAllMessage(ClearAllMessageReq()).responseData
                    EventTracker.get("Refresh_Message", String::class.java).post("")
                } catch (e: Exception) {
                }
            }
        }
    }
}
