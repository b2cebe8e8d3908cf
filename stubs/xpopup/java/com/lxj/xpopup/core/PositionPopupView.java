// Stands for XPopup's PositionPopupView (com.lxj.xpopup, not served): a popup placed at offsetX/offsetY, or below atView when one is given.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        if (content == null) return;
        int x = popupInfo.offsetX, y = popupInfo.offsetY;
        if (popupInfo.atView != null) {
            int[] at = new int[2], self = new int[2];
            popupInfo.atView.getLocationInWindow(at);
            getLocationInWindow(self);
            x += at[0] - self[0];
            y += at[1] - self[1] + popupInfo.atView.getHeight();
        }
        content.layout(x, y, x + content.getMeasuredWidth(), y + content.getMeasuredHeight());
    }
}
