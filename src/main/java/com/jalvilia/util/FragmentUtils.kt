/*
 * Creates fragments by class name and adds them through the activity's support fragment manager.
 */
package com.jalvilia.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object FragmentUtils {
    /** A new instance of the fragment class named [className]. */
    fun newFragment(activity: FragmentActivity, className: String?): Fragment =
        activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, className!!)

    /**
     * commit() schedules the transaction rather than running it at once. addToBackStack(null)
     * records it unnamed, so Back removes the added fragment.
     */
    fun addFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment, addToBackStack: Boolean) {
        val transaction = activity.supportFragmentManager.beginTransaction().add(containerId, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Checks only whether some fragment sits in the container, not which class it is.
     */
    fun hasFragment(activity: FragmentActivity, containerId: Int): Boolean =
        activity.supportFragmentManager.findFragmentById(containerId) != null
}
