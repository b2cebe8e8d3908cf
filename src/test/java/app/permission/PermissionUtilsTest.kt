/*
 * Under Robolectric, checks that PermissionUtils reports a grant only when every requested
 * permission is held. It also checks that onRequestResult calls onGranted for all-zero result
 * codes and onDenied once any code is -1.
 */
package app.permission

import android.Manifest
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Using a plain Application keeps the app's own startup out of this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionUtilsTest {

    @Test
    fun grantsOnlyWhenEveryPermissionIsGranted() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(PermissionUtils.hasCameraPermission(app))
        // CAMERA is granted but RECORD_AUDIO is not, so the pair fails.
        assertFalse(PermissionUtils.hasPermissions(app, arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)))
        val answers = ArrayList<String>()
        val callback = object : PermissionCallback {
            override fun onGranted() { answers.add("granted") }
            override fun onDenied() { answers.add("denied") }
        }
        PermissionUtils.getInstance().onRequestResult(intArrayOf(0, 0), callback)
        PermissionUtils.getInstance().onRequestResult(intArrayOf(0, -1), callback)
        assertEquals(listOf("granted", "denied"), answers)
    }
}
