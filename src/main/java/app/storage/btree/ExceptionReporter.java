/*
 * Turns a throwable into an error status and passes it to throwError. The message is "Error" alone
 * when the throwable has no message, and otherwise "Error: " followed by the message.
 */
package app.storage.btree;

import status.Status;

import org.greenrobot.eclipse.jdt.core.I1Lu4e2811L_2;

public abstract class ExceptionReporter {
    public static String LOG_TAG = "org.greenrobot.eclipse.jdt.core";

    public static void report(Throwable throwable) {
        String message = throwable.getMessage();
        if (message == null) {
            logError("Error", throwable);
        } else {
            logError("Error: " + message, throwable);
        }
    }

    public static Status newError(String msg, Throwable throwable) {
        // The status gets severity code 4 and the current LOG_TAG. Because LOG_TAG is a non-final
        // static, reassigning it changes the tag on every later status.
        return new status.BasicStatus(4, LOG_TAG, msg, throwable);
    }

    public static void logError(String msg, Throwable throwable) {
        throwError(newError(msg, throwable));
    }

    public static void throwError(Status error) {
        I1Lu4e2811L_2.Ll丨1();
        throw null;
    }
}
