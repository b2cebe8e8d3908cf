/*
 * Runs Google's User Messaging Platform consent flow and then a single completion callback.
 * initConsent requests a consent info update. When a form is available, loadConsentForm stores it
 * in consentForm and showFormIfRequired displays it only while consent is required. A separate
 * MMKV flag records that the GDPR step was shown.
 */
package com.jalvilia.util

import android.app.Activity
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

object UserMessagingPlatformManager {

    private var consentForm: ConsentForm? = null

    fun initConsent(activity: Activity, onComplete: (() -> Unit)? = null) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)

        // Nếu đã có consent, cho phép init SDK luôn
        val pendingComplete = if (consentInformation.canRequestAds()) {
            // If ads can already be requested, the callback runs now and pendingComplete is null,
            // so the later paths cannot run it a second time. The update still proceeds and may
            // still show a form.
            onComplete?.invoke()
            null
        } else onComplete

        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // Every path here (update error, no form, load error, form not required, form
                // dismissed) ends in onComplete unless it already ran above, so callers are not left waiting.
                if (consentInformation.isConsentFormAvailable) {
                    loadConsentForm(activity, pendingComplete)
                } else {
                    pendingComplete?.invoke()
                }
            },
            { formError ->

                LogUtil.e("ConsentManager", "Consent info update failed: ${formError.message}")
                pendingComplete?.invoke()
            }
        )
    }

    private fun loadConsentForm(activity: Activity, onComplete: (() -> Unit)? = null) {
        UserMessagingPlatform.loadConsentForm(
            activity,
            { form ->
                consentForm = form
                showFormIfRequired(activity, onComplete)
            },
            { formError ->
                LogUtil.e("ConsentManager", "Consent form load error: ${formError.message}")
                onComplete?.invoke()
            }
        )
    }

    private fun showFormIfRequired(activity: Activity, onComplete: (() -> Unit)? = null) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)

        // Any other status, such as not required or obtained, skips the form and completes at
        // once.
        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm?.show(activity) {
                // Runs when the form is dismissed; the dismissal error argument is ignored.
                onComplete?.invoke()
            }
        } else {
            onComplete?.invoke()
        }
    }

    fun canInitAdSDK(): Boolean {
        // Stays false until saveShowedGDPR stores true; it does not read the UMP consent status.
        return MMKVUtils.getBoolean("AD_GDPR_SHOW", false)
    }

    fun saveShowedGDPR() {
        MMKVUtils.putBoolean("AD_GDPR_SHOW", true)
    }
}
