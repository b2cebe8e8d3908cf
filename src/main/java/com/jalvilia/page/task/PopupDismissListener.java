/*
 * Gives the sign-in card popup the same dismiss behaviour: the task list scrolls to row 3, then
 * the fragment runs its reserve-tomorrow dialog check.
 */
package com.jalvilia.page.task;

import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupDismissListener extends SimpleCallback {

    private final TaskCenterFragment fragment;

    public PopupDismissListener(TaskCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        fragment.scrollToDefault(fragment.recyclerView);
        fragment.showReserveTomorrowDialog();
    }
}
