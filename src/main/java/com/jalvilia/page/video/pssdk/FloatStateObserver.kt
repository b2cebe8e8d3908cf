/*
 * Passes each posted value, cast to Int, to the floating award control view, if that view exists.
 */
package com.jalvilia.page.video.pssdk

import androidx.lifecycle.Observer
import com.jalvilia.widget.floatVideoAward.FloatVideoAwardViewManager

public class FloatStateObserver : Observer<Any> {
    override fun onChanged(it: Any?) {
        FloatVideoAwardViewManager.dragVideoControlView?.setState(it as Int)
    }

}
