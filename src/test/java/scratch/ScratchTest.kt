package scratch

import com.jalvilia.AppHost
import com.jalvilia.Jobs
import com.jalvilia.page.me.ChangeLanguageActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchTest {
    companion object { @JvmStatic @BeforeClass fun server() = AppHost.serve() }
    @Test fun t() {
        val page = Robolectric.buildActivity(ChangeLanguageActivity::class.java).setup().get()
        Jobs.until { false }
        val r = page.recyclerView
        System.err.println("DBG rv ${r.width}x${r.height} children=${r.childCount} items=${r.adapter?.itemCount} shown=${r.isShown} root=${page.window.decorView.width}x${page.window.decorView.height} lm=${r.layoutManager}")
        var v: android.view.View? = r; while (v != null) { System.err.println("DBG  ${v.javaClass.simpleName} ${v.width}x${v.height} vis=${v.visibility}"); v = v.parent as? android.view.View }
    }
}
