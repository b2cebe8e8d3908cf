/*
 * Extension helpers for a UI layer convert dp to pixels, animate views out of and back into sight,
 * measure text height, run one-second coroutine countdowns and precompute a short-video card's
 * height. The three countdown functions share one shape. A flow counts from time down to 0, and
 * each collected value is stored in remainingTime and posted to next on the main thread. end runs
 * only if completion finds remainingTime at 0. preMeasure relies on measureHeightForWidth to size
 * the card's title.
 */
package com.jalvilia.ext

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.jalvilia.net.response.ShortVideoPlay
import com.belsavan.easyad.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

fun Context.dp2px(dpValue: Float): Int {
    val scale = resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 +
    // 0.5 = 28.
    return (dpValue * scale + 0.5f).toInt()
}

fun View.getScreenWidth(): Float {
    return resources.displayMetrics.widthPixels.toFloat()
}

fun View.animateHideLeftFull() {
    // The view moves down by a third of the screen width while shrinking to 80% and fading out. It
    // only becomes INVISIBLE after the 250 ms animation ends, so it keeps its layout space.
    val screenWidth = this.getScreenWidth()
    this.animate()
        .translationY(screenWidth / 3)
        .scaleX(0.8f)
        .scaleY(0.8f)
        .alpha(0f)
        .setDuration(250)
        .withEndAction {
            visibility = View.INVISIBLE
        }
        .start()
}

fun View.animateShowRightFull() {
    // Visibility is restored first so the move back to zero translation, full scale and full alpha
    // is seen, reversing animateHideLeftFull.
    this.visibility = View.VISIBLE
    this.animate()
        .translationY(0f)
        .scaleX(1f)
        .scaleY(1f)
        .alpha(1f)
        .setDuration(400)
        .start()
}

fun TextView.measureHeightForWidth(
    width: Int,
    textStr: String
): Int {
    // The width is fixed exactly and the height is left open, so measuredHeight is the height the
    // text needs at that width, limited by any maxLines on the view; the view's text is replaced.
    val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    this.text = textStr
    this.measure(widthSpec, heightSpec)
    return this.measuredHeight
}

fun AppCompatActivity.countDown(
    time: Int = 30,
    start: (CoroutineScope) -> Unit,
    next: (String) -> Unit,
    end: () -> Unit
): Job {
    // Both collect and onCompletion read remainingTime, so end fires only if the last collected
    // value was 0.
    var remainingTime = time

    return lifecycleScope.launch {
        flow {
            (remainingTime downTo 0).forEach {
                // The delay comes before each emit, so time 3 delivers "3", "2", "1", "0" at 1 s,
                // 2 s, 3 s and 4 s.
                delay(1000)
                emit(it)
            }
        }.onStart {
            // start receives the scope of a child coroutine launched on Main.
            launch(Dispatchers.Main) {
                start(this@launch)
            }
        }.onCompletion {
            // These callbacks are launched in GlobalScope, so they are not cancelled along with
            // lifecycleScope.
            GlobalScope.launch(Dispatchers.Main) {
                if (remainingTime == 0) {
                    end()
                }
            }
        }.catch { e ->
            e.message
        }.collect {
            remainingTime = it
            GlobalScope.launch(Dispatchers.Main) {
                next("$remainingTime")
            }
        }
    }
}

fun countDownAll(
    time: Int = 30,
    scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
    start: () -> Unit,
    next: (String) -> Unit,
    end: () -> Unit
): Job {
    var remainingTime = time

    return scope.launch {
        flow {
            // Here emit comes before the delay, so time 3 shows "3" at once and "0" at 3 s, then
            // waits one more second before completing.
            for (i in remainingTime downTo 0) {
                emit(i)
                delay(1000)
            }
        }.onStart {
            // start runs directly on the scope's dispatcher, which is Main by default.
            start()
        }.onCompletion {
            GlobalScope.launch(Dispatchers.Main) {
                if (remainingTime == 0) {
                    end()
                }
            }
        }.catch { e ->
            e.message
        }.collect {
            remainingTime = it
            GlobalScope.launch(Dispatchers.Main) {
                next("$remainingTime")
            }
        }
    }
}

fun AppCompatActivity.countDownByLife(
    time: Int = 30,
    start: (CoroutineScope) -> Unit,
    next: (String) -> Unit,
    end: () -> Unit
): Job {
    return lifecycleScope.launch {
        var remainingTime = time
        // The countdown runs only while the activity is resumed; it pauses in the background and
        // goes on from the last shown value when the activity is resumed again.
        lifecycle.whenResumed {
            flow {
                (remainingTime downTo 0).forEach {
                    delay(1000)
                    emit(it)
                }
            }
                .onStart {
                    // start gets the outer coroutine's scope and is called inside whenResumed, so
                    // it runs only once the activity is resumed.
                    start(this@launch)
                }
                .onCompletion {
                    GlobalScope.launch(Dispatchers.Main) {
                        if (remainingTime == 0) {
                            end()
                        }
                    }
                }
                .catch { e ->
                    e.message
                }
                .collect {
                    remainingTime = it
                    GlobalScope.launch(Dispatchers.Main) {
                        next("$remainingTime")
                    }
                }
        }
    }
}

fun ShortVideoPlay.preMeasure(context: Context) {
    // A positive height means the card was already measured, so repeated calls return at once.
    if (this.measureHeight > 0) {
        return
    }
    val resources = context.resources
    val imaHeight = resources.getDimensionPixelSize(R.dimen.dp_224)
    val width = resources.getDimensionPixelSize(R.dimen.dp_145)
    val playletTitle = resources.getDimension(R.dimen.sp_13)
    val textView = TextView(context).apply {
        // getDimension gives pixels, and the textSize setter takes sp, so dividing by
        // scaledDensity converts back.
        this.textSize = playletTitle / resources.displayMetrics.scaledDensity
        this.maxLines = 2
    }
    // The title is measured at the card width with up to two lines; a null name is measured as
    // empty text.
    val textHeight = textView.measureHeightForWidth(width, playletName.orEmpty())
    val tagHeight = if (playletTagList.isNullOrEmpty()) {
        0
    } else {
        resources.getDimensionPixelSize(R.dimen.dp_24)
    }
    val bottomHeight = resources.getDimensionPixelSize(R.dimen.dp_28)
    // The total is image + title + tag row (0 without tags) + bottom row.
    measureHeight = imaHeight + textHeight + tagHeight + bottomHeight
}
