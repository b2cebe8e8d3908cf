package com.jalvilia.page.task

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvilia.AppHost
import com.jalvilia.page.Steps
import com.jalvilia.page.home.HomeActivity
import com.pointsculture.fundrama.R
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DbgTest {
    companion object { @JvmStatic @BeforeClass fun server() = AppHost.serve() }

    fun dump(v: View, d: String = "") {
        if (!v.isShown) return
        val id = if (v.id > 0) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "?" } else ""
        println("DBG $d${v.javaClass.simpleName} $id ${if (v is TextView) v.text else ""} ${v.width}x${v.height}@${v.left},${v.top}")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$d  ")
    }

    @Test
    fun dbg() {
        Steps.fresh()
        Steps.signIn("demo-reader")
        val home = AppHost.run(Intent(Steps.app, HomeActivity::class.java)) { it is HomeActivity }
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navVideo
        Steps.until("tabs") { AppHost.texts(home).contains("Tasks") }
        Steps.tap(home, "Tasks")
        Steps.idle(3000)
        (home as FragmentActivity).supportFragmentManager.fragments.forEach { f -> println("DBG F $f ${f.lifecycle.currentState} ${f.childFragmentManager.fragments.map { it.toString() + it.lifecycle.currentState }}") }
        dump(home.window.decorView)
    }
}
