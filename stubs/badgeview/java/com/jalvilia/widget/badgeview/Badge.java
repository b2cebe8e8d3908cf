// Stands for the Badge interface of the BadgeView library (QBadgeView, not served), under the package the code names.
package com.jalvilia.widget.badgeview;

import android.view.View;

public interface Badge {
    /** Draws this badge over the target view. */
    Badge bindTarget(View targetView);

    /** A negative number shows a plain dot, 0 hides the badge, more than 99 shows "99+". */
    Badge setBadgeNumber(int badgeNumber);

    /** Corner of the target the badge sits in, e.g. Gravity.END | Gravity.TOP. */
    Badge setBadgeGravity(int gravity);

    /** Distance from that corner, in dp when isDpValue, else in px. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
