/*
 * A base for bottom sheets that, on Android 14 and above, hides the system navigation bars while
 * the sheet is shown if three-button navigation is detected, then shows them again on dismiss.
 * onShow stores the detection result in a field and onDismiss reads that same value, so the
 * restore matches what was hidden even if the navigation mode changes in between. Subclasses keep
 * this behavior only if any onShow or onDismiss they override calls super.
 */
package com.jalvilia.widget.dialog;

import android.content.Context;
import android.os.Build;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.lxj.xpopup.core.BottomPopupView;

public abstract class BaseBottomPopupView extends BottomPopupView {
    /**
     * Set in onShow and read in onDismiss, so the bars are shown again only when this sheet hid
     * them.
     */
    private boolean isInitialThreeButtonNav;

    public BaseBottomPopupView(@NonNull Context context) {
        super(context);
    }
    
    /**
     * Below Q, or when root insets are not yet available, this returns true. On Q and above it
     * returns true only when the bottom tappable element inset is nonzero.
     */
    public final boolean isThreeButtonNavigation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowInsets windowInsets = getHostWindow().getDecorView().getRootWindowInsets();
            if (windowInsets != null) {
                // A nonzero bottom tappable inset is taken as three-button navigation, and a zero
                // inset as gesture navigation.
                return windowInsets.getTappableElementInsets().bottom != 0;
            }
        }
        return true;
    }

    public final void hideNavigationBars() {
        // The insets controller needs the popup's content view; while it is null, nothing is
        // hidden or shown.
        if (getPopupImplView() != null) {
            WindowInsetsControllerCompat windowInsetsController =
                    WindowCompat.getInsetsController(getHostWindow(), getPopupImplView());
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
            // With transient-by-swipe behavior, a swipe from the edge brings the bars back briefly
            // and they hide again on their own.
            windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }

    public final void showNavigationBars() {
        if (getPopupImplView() != null) {
            WindowCompat.getInsetsController(getHostWindow(), getPopupImplView())
                    .show(WindowInsetsCompat.Type.navigationBars());
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (isInitialThreeButtonNav && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            showNavigationBars();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // Checked each time the sheet appears, after super.onShow, and kept so the matching
        // onDismiss uses the same answer.
        isInitialThreeButtonNav = isThreeButtonNavigation();
        if (isInitialThreeButtonNav && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            hideNavigationBars();
        }
    }
}
