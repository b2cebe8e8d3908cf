/*
 * Launches an Intent through the activity's ActivityResultRegistry and turns the reply into an
 * Observable that emits one Result and then completes. Because Observable.create runs its block on
 * subscribe, each subscription registers its own launcher and starts the activity.
 */
package activityresult

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

/** Starts an activity from [activity] and hands its result on as an Observable. */
class ActivityResultHelper private constructor(private val activity: FragmentActivity) {
    class Result(val resultCode: Int, @JvmField val intent: Intent?) {
        fun isResultOk() = resultCode == Activity.RESULT_OK
    }

    fun startForResult(intent: Intent): Observable<Result> = Observable.create { emitter ->
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(
            "ActivityResultHelper", ActivityResultContracts.StartActivityForResult()
        ) {
            // Unregistering inside the callback ties each registration to a single reply, so the
            // fixed key is free again for the next subscription.
            launcher?.unregister()
            emitter.onNext(Result(it.resultCode, it.data))
            emitter.onComplete()
        }
        launcher.launch(intent)
    }

    fun observeSignIn(intent: Intent) = startForResult(intent)

    companion object {
        // The context must be a FragmentActivity, or the cast throws ClassCastException.
        @JvmStatic fun with(context: Context) = ActivityResultHelper(context as FragmentActivity)
        @JvmStatic fun getInstance(context: Context) = with(context)
    }
}
