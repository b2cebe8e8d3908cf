/*
 * Builds a CoreException from an error code, message and optional cause, then throws it as
 * unchecked, so neither fail nor failWithCause ever returns normally.
 */
package filesystem;

import platform.NavigationUtil;

import org.greenrobot.eclipse.core.runtime.CoreException;

public abstract class ErrorUtils {
public static void fail( int code,  String message) {
    failWithCause(code, message, null);
}
public static void failWithCause( int code,  String message, Throwable cause) {
    // First argument: 0 for code 0, else 1 << (code % 100 / 33); code 566 gives 66 / 33 = 2, so 4.
    throw ErrorUtils.<RuntimeException>sneakyThrow(new CoreException(new NavigationUtil((code == 0) ? 0 : (1 << code % 100 / 33), "org.greenrobot.eclipse.core.filesystem", code, message, cause)));
}

// rethrows a checked exception without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
}
}
