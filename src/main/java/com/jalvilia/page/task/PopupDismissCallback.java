/*
 * When any popup using this callback is dismissed, the fragment's task list scrolls to its default
 * row (row 3). Then the fragment checks whether the reserve-tomorrow dialog should appear.
 */
package com.jalvilia.page.task;

import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupDismissCallback extends SimpleCallback {

    private final TaskCenterFragment fragment;

    public PopupDismissCallback(TaskCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        fragment.scrollToDefault(fragment.recyclerView);
        fragment.showReserveTomorrowDialog();
    }
}
