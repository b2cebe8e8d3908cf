/*
 * Sign-in reward dialog callback. play ignores its argument, while deal posts a null
 * TaskCenterSignInEnd event; the fragment observes that event to pick the follow-up sign-in popup.
 */
package com.jalvilia.page.task;

import com.jalvilia.key.LiveDataConst;
import com.jalvilia.widget.dialog.BaseRewardDialog;

import eventbus.EventTracker;

public class SignInRewardCallback implements BaseRewardDialog.RewardCallBack {

    private final TaskCenterFragment fragment;

    public SignInRewardCallback(TaskCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void play(String type) {

    }

    @Override
    public void deal(String type) {
        EventTracker.get(LiveDataConst.TaskCenterSignInEnd.name()).post(null);

    }
}
