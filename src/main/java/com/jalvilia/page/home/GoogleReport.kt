package com.jalvilia.page.home

import android.content.Context
import billing.GradientSpan
import com.jalvilia.App
import com.jalvilia.BillingInitializedCallback

/** Where purchase reports go. */
object GoogleReportConstants {
    object ReportPlatform {
        const val YDPLUGIN = "ydplugin"
    }
}

/** Purchase reporting set-up: the activity it runs from and the reporting plug-in. */
class AppPurchaseManagers private constructor() {
    var context: Context? = null
    private var plugName: String? = null

    fun setPlugName(plugName: String) {
        this.plugName = plugName
    }

    companion object {
        private val instance = AppPurchaseManagers()

        @JvmStatic
        fun getInstance() = instance
    }
}

object ReportUtil {
    private var reportPlatform: String? = null

    fun setReportPlatform(platform: String) {
        reportPlatform = platform
    }
}

object GoogleReport {
    /**
     * Reloads the Google Play purchases and has each owned one checked with the server, as on
     * billing start-up. Needs billing to be initialised.
     */
    fun queryGooglePurchaseLog() {
        GradientSpan.getInstance().restorePurchases(BillingInitializedCallback(App.instance))
    }
}
