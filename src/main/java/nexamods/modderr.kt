package nexamods

import android.app.Application

/**
 * Base class of the app's Application. The protector that filled it is gone; the mode argument is
 * kept for the subclass's call.
 */
open class modderr(@Suppress("UNUSED_PARAMETER") mode: Int) : Application()
