/*
 * Draws the check-in row of the task center. convert builds a seven-column grid whose adapters
 * share goldItems, wires the points and check-in taps, and subscribes to the TaskCenterSignIn
 * LiveData. Each value posted there replaces signInResponse, refills goldItems, passes the
 * response to SignInAdapter and redraws the labels through showSignIn. signInAdapter and adapter
 * are assigned only in convert, so onSignInChanged must not run before convert.
 */
package com.jalvilia.page.task.item;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.base.BaseFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.SignInListResponse;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.util.ClickThrottle;
import com.pointsculture.fundrama.R;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.task.adapter.SignInAdapter;
import eventbus.EventTracker;

/**
 * Row delegate for task-center items whose taskItemType is 1: the seven check-in days, the
 * running count and the check-in button. The sign-in LiveData fills it.
 */
public class TaskCenterSignDelagate implements ItemViewDelegate {
    /**
     * One list instance backs both SignInAdapter and MultiItemTypeAdapter. It is cleared and
     * refilled in place, so a notifyDataSetChanged is enough to redraw the grid.
     */
    public List<String> goldItems = new ArrayList<>();
    /**
     * Stays null until the first value arrives from the sign-in LiveData; until then showSignIn
     * leaves the labels as the layout defines them.
     */
    public SignInListResponse signInResponse;
    public Activity activity;
    public LifecycleOwner owner;
    public BaseFragment fragment;
    public SignInAdapter signInAdapter;
    public MultiItemTypeAdapter adapter;

    public TaskCenterSignDelagate(Activity activity, LifecycleOwner owner, BaseFragment fragment) {
        this.activity = activity;
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_signin_layout2;
    }

    @Override
    public boolean isForViewType(Object data, int position) {
        return ((TaskCenterItem) data).taskItemType == 1;
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position) {
        TextView tvDays = holder.getView(R.id.tv_sign_days);
        TextView tvGold = holder.getView(R.id.tv_my_gold);
        TextView tvSign = holder.getView(R.id.tv_sign);
        RecyclerView rvSignIn = holder.getView(R.id.rv_sign_in);
        // Seven columns place one check-in day in each cell of a single row.
        rvSignIn.setLayoutManager(new GridLayoutManager(activity, 7));
        // A new pair of adapters is built on every bind, each taking the current goldItems and
        // signInResponse.
        signInAdapter = new SignInAdapter(activity, goldItems, signInResponse);
        adapter = new MultiItemTypeAdapter(activity, goldItems);
        adapter.addItemViewDelegate(signInAdapter);
        rvSignIn.setAdapter(adapter);
        tvGold.setOnClickListener(v -> EventTracker.get(LiveDataConst.TaskCenterClickMyGold.name()).post(""));
        tvSign.setOnClickListener(v -> onSignClick(v));
        showSignIn(tvDays, tvGold, tvSign);
        // removeObservers(owner) drops every observer this owner has on that LiveData, so repeated
        // binds do not stack listeners that point at old views.
        EventTracker.getLiveData(LiveDataConst.TaskCenterSignIn.name()).removeObservers(owner);
        EventTracker.getLiveData(LiveDataConst.TaskCenterSignIn.name())
                .observe(owner, value -> onSignInChanged(tvDays, tvGold, tvSign, value));
    }

    public final void onSignInChanged(TextView tvDays, TextView tvGold, TextView tvSign, Object value) {
        // Values of any other type, including null, are ignored and the row keeps its current
        // state.
        if (!(value instanceof SignInListResponse)) return;
        signInResponse = (SignInListResponse) value;
        goldItems.clear();
        // A null signInGoldList leaves the grid empty instead of failing.
        if (signInResponse.signInGoldList != null) {
            goldItems.addAll(signInResponse.signInGoldList);
        }
        signInAdapter.setResponse(signInResponse);
        adapter.notifyDataSetChanged();
        showSignIn(tvDays, tvGold, tvSign);
    }

    public final void showSignIn(TextView tvDays, TextView tvGold, TextView tvSign) {
        if (signInResponse == null) return;
        tvDays.setText(activity.getString(R.string.check_in_days, "" + signInResponse.continuousCumulateDays));
        // A null balanceGold is shown as "0".
        tvGold.setText(activity.getString(R.string.my_points, signInResponse.balanceGold == null ? "0" : signInResponse.balanceGold));
        // Only isSignIn == 1 counts as checked in. For example, 1 shows checked_in_today with the
        // button disabled at half alpha, and 0 or any other value shows an enabled check_in_now.
        boolean signed = signInResponse.isSignIn == 1;
        tvSign.setText(signed ? R.string.checked_in_today : R.string.check_in_now);
        tvSign.setEnabled(!signed);
        tvSign.setAlpha(signed ? 0.5f : 1f);
    }

    // The sign-in result goes to TaskCenterFragment, which shows the reward dialog and reloads
    public final void onSignClick(View view) {
        // When ClickThrottle.checkClick reports true for this view id, the tap is dropped and no
        // request is sent.
        if (ClickThrottle.checkClick(view.getId())) return;
        JavaToKotlinNet.INSTANCE.signInSuccessfully(response -> {
            // A null result posts nothing, so the fragment never hears about a failed check-in.
            if (response != null) {
                EventTracker.get(LiveDataConst.TaskCenterClickSignInSuccess.name()).post(response);
            }
        });
    }
}
