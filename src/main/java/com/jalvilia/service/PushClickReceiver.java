/*
 * Handles the broadcast sent when a push notification is tapped. It parses the "extra_push_data"
 * extra into a PushMessageResponse, reports a click event, and asks ActivityNavigator to build an
 * intent from the payload's type, url and extra. When the extra is missing or empty, parsing
 * fails, or no intent is built, the broadcast ends without opening anything.
 */
package com.jalvilia.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.mvvm.tools.LogUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvilia.util.ActivityNavigator;
import com.jalvilia.util.EventUtils;
import com.safedk.android.utils.Logger;

public class PushClickReceiver extends BroadcastReceiver {

    public final void reportClick(Context context, PushMessageResponse response) {
        try {
            String eventName = "Push_msg_click";
            Bundle bundle = new Bundle();
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
            // This method is called only with a non-null payload from onReceive, and any exception
            // here is caught and logged, so reporting never blocks navigation.
            EventUtils.INSTANCE.sendEvent("click", eventName, response.getFcm_label(), response.getPush_level());
            LogUtil.INSTANCE.e("PushClickReceiver: 上报埋点 " + eventName);
        } catch (Exception e) {
            LogUtil.INSTANCE.e("PushClickReceiver reportClick error: " + e.getMessage());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        String rawData = intent.getStringExtra("extra_push_data");

        if (rawData == null || rawData.isEmpty()) {
            return;
        }

        try {
            PushMessageResponse payload = PushMessageResponse.getclazz(rawData);
            if (payload != null) {
                reportClick(context, payload);
                // Parsing the type to an int and back normalizes it, so "07" becomes "7"; a type
                // that is not a number throws NumberFormatException, which the catch below logs,
                // and nothing opens.
                Intent targetIntent = ActivityNavigator.buildIntent(context, String.valueOf(Integer.parseInt(payload.getType())), payload.getUrl(), payload.getExtra());
                if (targetIntent != null) {
                    // A receiver's context is not an activity, so starting an activity from it
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    logAndStartActivity(context, targetIntent);
                    LogUtil.INSTANCE.e("PushClickReceiver: 跳转到目标页面");
                }
            }
        } catch (Exception e) {
            LogUtil.INSTANCE.e("PushClickReceiver error: " + e.getMessage());
        }
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void logAndStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
