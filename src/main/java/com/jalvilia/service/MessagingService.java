/*
 * Handles Firebase Cloud Messaging callbacks. For each data message it reads the "title" and
 * "body" entries, parses the body into a PushMessageResponse, reports a receive event and hands
 * all three to BookService. A new registration token is saved to preferences, and it is also
 * uploaded when a user token is present.
 */
package com.jalvilia.service;

import notify.BookService;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.example.mvvm.utils.UserHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.UpdateUserGooglePushTokenReq;
import com.jalvilia.util.EventUtils;
import com.belsavan.ad.utils.SPUtils;

public class MessagingService extends FirebaseMessagingService {

    public final void reportReceive(PushMessageResponse response) {
        try {
            // The Firebase event is logged even when parsing gave null, and only the custom event
            // needs the response's label and level; any exception is swallowed, so reporting
            // cannot stop the message from being handled.
            FirebaseAnalytics.getInstance(this).logEvent("Push_receive_show", new Bundle());
            if (response != null) {
                EventUtils.INSTANCE.sendEvent("show","Push_receive_show", response.getFcm_label(), response.getPush_level());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        if (message != null) {
            // Any failure while parsing or handling is caught and logged, so a bad payload only
            // drops this one message.
            try {
                String title = (String) message.getData().get("title");
                String body = (String) message.getData().get("body");
                PushMessageResponse response = PushMessageResponse.getclazz(body);
                reportReceive(response);
                new BookService().handlePushMessage(this, title, body, response);
            } catch (Exception e) {
                Log.e("MessagingService", "Failed to handle push message", e);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token is stored before the login check, so it is kept even with no user signed in,
        // and it is sent to the server only when UserHelper returns a non-empty user token.
        SPUtils.putString("google_message_token", token);
        if (!TextUtils.isEmpty(UserHelper.getUserToken())) {
            JavaToKotlinNet.INSTANCE.updateUserGooglePushToken(new UpdateUserGooglePushTokenReq(token));
        }
    }
}
