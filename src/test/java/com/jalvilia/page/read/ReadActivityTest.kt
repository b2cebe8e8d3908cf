/*
 * Drives the reader end to end under Robolectric, with native graphics on a fixed 360x640 dp
 * xxhdpi screen. It covers paging, the chapter drawer, settings, the shelf, the paywall unlocks,
 * paragraph comments, corrections and downloads. The companion's helpers are also used by
 * ReadRulesTest. They read page text by drawing each shown BookView into a recording canvas, find
 * views by walking only the shown view tree, and poll with until while the host steps. Server-side
 * effects are checked on Store's users, so a test signs in first when it needs an account, and
 * fresh() runs before every test.
 */
package com.jalvilia.page.read

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bookdata.BookService
import com.belsavan.ad.utils.ReadUtils
import com.example.mvvm.utils.UserHelper
import com.jalvilia.AppHost
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.Steps
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.errorRewarded.ErrorRewardedActivity
import com.pointsculture.fundrama.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.Store

/** The reader's jobs, from the novel's page on, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun server() = AppHost.serve()

        /**
         * A fresh server and device for each test: a class's tests share one JVM, where the click
         * guard's clock, the read books' cache and the font size cache outlive Robolectric's reset
         * of the preferences behind them.
         */
        fun fresh() {
            Steps.fresh()
            // Kotlin keeps a `by lazy` property in a field named after it plus "$delegate".
            // Setting an already-initialized Lazy over an empty list empties the cached read books
            // without rebuilding the BookService singleton.
            BookService::class.java.getDeclaredField("books\$delegate").run {
                isAccessible = true
                set(BookService.getInstance(), lazyOf(ArrayList<NovelBean>()))
            }
            // Resets the cached font size to 20, so a size raised in one test does not become the
            // starting size in the next.
            ReadSettingUtil.setFontSize(20)
        }

        /**
         * Maps token "t"+id to the stored user on the server side and saves that token and id on
         * the device, so the app's requests act as that user; an id missing from Store.users fails
         * at the !!.
         */
        fun signIn(id: String) {
            Store.tokens["t$id"] = Store.users[id]!!
            UserHelper.saveAppToken("t$id")
            UserHelper.saveUserId(id)
        }

        /** Runs the main looper (and the network's threads) until [done], for up to 30 s of its clock. */
        fun until(done: () -> Boolean): Boolean {
            // done is checked before each step and once more after the last, so a condition met by
            // the 300th step still returns true.
            repeat(300) {
                if (done()) return true
                AppHost.step()
            }
            return done()
        }

        /** The points [id] has spent (reading earns some on the way). */
        fun spent(id: String) = Store.users[id]!!.run { info.get("gold").asInt + todayGold - gold }

        /**
         * Used after each synthetic tap so the work the tap started runs before the next check.
         */
        fun idle() = Steps.idle(1000)

        /** Opens the novel's page, taps "Read now" and runs the reader until [done] (its first text). */
        fun read(novelId: String, done: (Activity) -> Boolean = { shown(it).isNotEmpty() }): ReadActivity {
            // The novel page runs until its title text is filled in, so the "Read now" tap below
            // happens after the details are shown.
            val app = RuntimeEnvironment.getApplication()
            val detail = AppHost.run(Intent(app, NovelDetailActivity::class.java).putExtra("novelId", novelId)) {
                it.findViewById<TextView>(R.id.tv_name)!!.text.isNotEmpty()
            }
            detail.findViewById<View>(R.id.tv_read)!!.performClick()
            // The reader is the intent the tap started, taken from the application's shadow; by
            // default it runs until some page text is drawn.
            return AppHost.run(shadowOf(app).nextStartedActivity, done = done) as ReadActivity
        }

        /** The text the shown pages draw. */
        fun shown(activity: Activity): String {
            val out = StringBuilder()
            fun walk(v: View) {
                // A hidden view and its whole subtree are skipped, so only pages a user could see
                // contribute text.
                if (!v.isShown) return
                if (v is BookView && v.width > 0 && v.height > 0) {
                    // A Canvas subclass over a throwaway bitmap records every drawText call
                    // instead of reading pixels, so the text is exact whatever the font.
                    // Zero-sized views are skipped because Bitmap.createBitmap rejects a width or
                    // height of 0.
                    v.draw(object : Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)) {
                        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                            out.append(text).append('\n')
                        }
                    })
                }
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(activity.window.decorView)
            return out.toString()
        }

        /** A tap at a fraction of the shown page's width, in its middle. */
        fun tapPage(activity: Activity, xFraction: Float) {
            // The first shown BookView is taken as the current page. Fraction 0.9 taps its right
            // part, used to turn pages; 0.5 taps its centre, after which the tests expect the
            // bottom menu.
            val page = pages(activity).first()
            val x = page.width * xFraction
            val y = page.height / 2f
            val t = SystemClock.uptimeMillis()
            // A down and an up at the same point, sharing downTime t and 50 ms apart, form a short
            // tap rather than a long press.
            page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
            idle()
        }

        /**
         * Lists shown BookViews with a laid-out width, in view-tree order; callers use first(),
         * which throws NoSuchElementException if no page is laid out yet.
         */
        fun pages(activity: Activity): List<BookView> {
            val out = ArrayList<BookView>()
            fun walk(v: View) {
                if (!v.isShown) return
                if (v is BookView && v.width > 0) out.add(v)
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(activity.window.decorView)
            return out
        }

        /** Opens the chapter drawer and taps the chapter at [index]. */
        fun jump(reader: Activity, index: Int, title: String) {
            click(reader, R.id.iv_catalog)
            // The drawer slides on as the window is drawn.
            val root = reader.window.decorView
            // One bitmap is reused for every poll: the window is redrawn until the chapter title
            // is among the screen's texts, and only then is the row tapped.
            val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
            assertTrue(until { root.draw(canvas); title in AppHost.texts(reader) })
            // getChildAt counts the list's attached rows, not adapter positions, so index must be
            // a row already laid out on screen.
            reader.findViewById<RecyclerView>(R.id.rv_chapters)!!.getChildAt(index).performClick()
        }

        /** Opens novel 3001 at its locked chapter "Second Hand" and waits for the paywall: the reader and the paywall. */
        fun atPaywall(): Pair<ReadActivity, View> {
            val reader = read("3001")
            jump(reader, 2, "Second Hand")
            // A var captured by the lambda lets until hand out the view it found; find only
            // returns the paywall once it is actually shown.
            var paywall: View? = null
            assertTrue(until { paywall = find(reader, R.id.balanceAdequateView); paywall != null })
            return reader to paywall!!
        }

        /** The shown view with [id], if any. */
        fun find(activity: Activity, id: Int): View? {
            // Depth-first, returning the first match in tree order; unlike findViewById, it
            // ignores views that are hidden or sit under a hidden parent.
            fun walk(v: View): View? {
                if (!v.isShown) return null
                if (v.id == id) return v
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
                return null
            }
            return walk(activity.window.decorView)
        }

        fun click(activity: Activity, id: Int) {
            // Uses findViewById, so unlike find it also reaches a view that is not shown; a
            // missing id fails at the !!.
            activity.findViewById<View>(id)!!.performClick()
        }
    }

    /**
     * fresh() runs before every test, while server() runs once for the class.
     */
    @Before fun before() = fresh()

    @Test
    fun pageModeTurnsOnToTheNextChapter() {
        // Selects horizontal page turning, where a tap on the right of the page turns it.
        ReadUtils.setVertical(false)
        val reader = read("3001")
        // Taps the right side at most eight times, stopping once the title "The Tower" is drawn,
        // then waits for that chapter's opening text.
        repeat(8) { if ("The Tower" !in shown(reader)) tapPage(reader, 0.9f) }
        assertTrue(shown(reader), until { "The town council wanted" in shown(reader) })
    }

    @Test
    fun novelPageOpensTheReaderAtChapterOneAndTheDrawerJumpsToAChapter() {
        signIn("10001")
        val reader = read("3001")
        val text = shown(reader)
        assertTrue(text, "The Letter" in text && "The shop smelled of oil" in text)
        // Reading progress is kept on the server: user 10001's record for novel 3001 holds chapter
        // 300101 after opening and 300102 after the jump.
        assertTrue(until { Store.users["10001"]!!.reads[3001L] == 300101L })
        jump(reader, 1, "The Tower")
        assertTrue(until { "The town council wanted" in shown(reader) })
        assertTrue(until { Store.users["10001"]!!.reads[3001L] == 300102L })
    }

    @Test
    fun textSizeAndNightModeAreKept() {
        val reader = read("3003")
        tapPage(reader, 0.5f)
        assertEquals(View.VISIBLE, reader.findViewById<View>(R.id.bottom_menu)!!.visibility)
        click(reader, R.id.iv_setting)
        val size = reader.findViewById<TextView>(R.id.tv_font_size)!!
        // The size shown before the change; the plus button must raise it by exactly one.
        val before = size.text.toString().toInt()
        click(reader, R.id.tv_font_plus)
        assertEquals("${before + 1}", size.text.toString())
        click(reader, R.id.iv_day_night)
        // Finishing and reopening the same novel shows that the font size and night mode outlive
        // the activity: isDay reads false after one toggle.
        reader.finish()
        val again = read("3003")
        tapPage(again, 0.5f)
        click(again, R.id.iv_setting)
        assertEquals("${before + 1}", again.findViewById<TextView>(R.id.tv_font_size)!!.text.toString())
        assertEquals(false, ReadSettingUtil.isDay())
    }

    @Test
    fun favouritesButtonPutsTheNovelOnTheServersShelf() {
        signIn("10001")
        val reader = read("3002")
        // The favourites icon must add novel 3002 to the signed-in user's shelf, read from Store's
        // rack.
        click(reader, R.id.iv_favorites)
        assertTrue(until { 3002L in Store.users["10001"]!!.rack })
    }

    @Test
    fun lockedChapterShowsItsPaywallAnAdThatNeverLoadsSaysSoAndPointsOpenIt() {
        signIn("10005")
        val (reader, paywall) = atPaywall()
        // Behind the paywall, "When the pendulum swung" is drawn and "A man stood by the window"
        // is not; the latter is what the unlock is later awaited by.
        assertTrue("When the pendulum swung" in shown(reader) && "A man stood by the window" !in shown(reader))
        paywall.findViewById<View>(R.id.ll_subscri)!!.performClick() // no ad positions stored: no ad gets ready
        val noAd = RuntimeEnvironment.getApplication().getString(R.string.read_ad_not_available)
        assertTrue(until { noAd in AppHost.texts(reader) })
        // The "not available" dialog is dismissed through its tv_ok before the points option is
        // tapped.
        find(reader, R.id.tv_ok)!!.performClick()
        paywall.findViewById<View>(R.id.ll_read)!!.performClick()
        val app = RuntimeEnvironment.getApplication()
        // The redeem page is whatever activity the tap started, run for up to 40 steps until its
        // tv_get exists.
        val redeem = AppHost.run(shadowOf(app).nextStartedActivity, 40) { it.findViewById<View>(R.id.tv_get) != null }
        redeem.findViewById<View>(R.id.tv_get)!!.performClick()
        assertTrue(until { redeem.findViewById<View>(R.id.tv_ok)?.isShown == true })
        click(redeem, R.id.tv_ok)
        // Redeeming costs user 10005 exactly 100 points, after which the reader draws the unlocked
        // chapter's text.
        assertTrue(until { spent("10005") == 100 })
        assertTrue(until { "A man stood by the window" in shown(reader) })
    }

    @Test
    fun pointsDialogPaysTheChapterItsPrice() {
        signIn("10005")
        val (reader, paywall) = atPaywall()
        paywall.findViewById<View>(R.id.ll_show_task_dialog)!!.performClick()
        var ok: View? = null
        assertTrue(until { ok = find(reader, R.id.tv_ok); ok != null })
        ok!!.performClick()
        assertTrue(until { "A man stood by the window" in shown(reader) })
        // The same chapter costs 30 points through the task dialog, against 100 through the redeem
        // page in the test above.
        assertEquals(30, spent("10005"))
    }

    @Test
    fun longPressedParagraphTakesAComment() {
        signIn("10001")
        val reader = read("3003")
        val page = pages(reader).first()
        val t = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent, with no up, so the touch stays held until the long press fires
        // and the paragraph popup opens.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, page.width / 2f, page.height / 2f, 0))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(until { app.latestPopupWindow?.isShowing == true })
        (app.latestPopupWindow.contentView as ViewGroup).getChildAt(0).performClick()
        var edit: EditText? = null
        assertTrue(until { edit = find(reader, R.id.et_comment_content) as EditText?; edit != null })
        edit!!.setText("Brave girl.")
        find(reader, R.id.tv_send)!!.performClick()
        // The comment reaches the server as a paragraph comment carrying its text and novelId
        // "3003".
        assertTrue(until { Store.paragraphComments.any { "Brave girl." in it.toString() && it.get("novelId").asString == "3003" } })
    }

    @Test
    fun correctionIsSentAndCountedOnThePage() {
        signIn("10001")
        val reader = read("3001")
        // Opens the correction page straight from the reader for its first converted chapter,
        // instead of going through a menu.
        ErrorRewardedActivity.open(reader, 1, reader.mConvertChapters[0])
        val fix = AppHost.run(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity, 20)
        assertTrue(AppHost.texts(fix).toString(), AppHost.texts(fix).any { it.startsWith("Under the door lay an envelope") })
        fix.findViewById<EditText>(R.id.et_you_content)!!.setText("Under the door lay a letter.")
        click(fix, R.id.tv_submit_content)
        assertTrue(until { fix.isFinishing })
        // The correction is stored among the paragraph comments, flagged with correction true and
        // carrying the new wording.
        assertTrue(Store.paragraphComments.any { it.get("correction")?.asBoolean == true && "lay a letter" in it.toString() })
        // Afterwards the reader draws the count "[1]" as part of the page text.
        assertTrue(until { "[1]" in shown(reader) })
    }

    @Test
    fun downloadPaysLockedChaptersWithPoints() {
        signIn("10002")
        val reader = read("3002")
        tapPage(reader, 0.5f)
        find(reader, R.id.iv_download)!!.performClick() // shown for a chapter that allows downloads
        val download = AppHost.run(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity, 20)
        val listed = AppHost.texts(download)
        assertTrue(listed.toString(), "Harbour Lights (20)" in listed && listed.none { it.startsWith("Sealed Papers") }) // only chapters that allow it
        click(download, R.id.tv_select_all)
        click(download, R.id.tv_download)
        // Selecting all and downloading costs user 10002 exactly 20 points, matching the "(20)"
        // shown beside Harbour Lights.
        assertTrue(until { spent("10002") == 20 })
        jump(reader, 1, "Harbour Lights")
        // The bought chapter then opens with its text and no paywall.
        assertTrue(until { "The harbour master handed him" in shown(reader) && find(reader, R.id.balanceAdequateView) == null })
    }
}
