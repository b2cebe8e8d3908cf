// Stands for XPopup's XPopup class and its Builder (com.lxj.xpopup, not served): sets a popup's options, then asCustom(popup).show() lays it over the activity.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    private static int shadowBgColor = 0x6F000000;

    /** The shadow colour of popups shown from now on that set none of their own. */
    public static void setShadowBgColor(int color) {
        shadowBgColor = color;
    }

    public static int getShadowBgColor() {
        return shadowBgColor;
    }

    public static class Builder {
        private final BasePopupView.PopupInfo info = new BasePopupView.PopupInfo();

        public Builder(Context context) {
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            info.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            info.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder backgroundColor(int color) {
            info.shadowBgColor = color;
            return this;
        }

        /** With true, the popup's onDestroy runs once it is dismissed. */
        public Builder destroyOnDismiss(boolean destroy) {
            info.destroyOnDismiss = destroy;
            return this;
        }

        /** Popups here are not dragged; the option is accepted as given. */
        public Builder enableDrag(boolean enable) {
            return this;
        }

        /** Popups here stay where they are when the keyboard opens; the option is accepted as given. */
        public Builder moveUpToKeyboard(boolean moveUp) {
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            info.maxWidth = maxWidth;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            info.popupPosition = position;
            return this;
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder offsetX(int offsetX) {
            info.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            info.offsetY = offsetY;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            info.xPopupCallback = callback;
            return this;
        }

        /** With true, the content fills the window. */
        public Builder setFullScreen(boolean fullScreen) {
            info.fullScreen = fullScreen;
            return this;
        }

        /** With true, the content sits at the bottom of the window. */
        public Builder setGravityBottom(boolean bottom) {
            info.gravityBottom = bottom;
            return this;
        }

        /** With true, the popup leaves the status bar uncovered. */
        public Builder setShowTitle(boolean show) {
            info.hasStatusBar = show;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }
    }
}
