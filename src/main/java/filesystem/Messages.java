/*
 * The static block passes the bundle name and this class to MessageBundle.load on first class
 * initialization, before handlerNotFound or invalidUri is read.
 */
package filesystem;

import i18n.MessageBundle;

public abstract class Messages extends MessageBundle {
    public static String handlerNotFound;

    public static String invalidUri;

    static {
        MessageBundle.load("org.greenrobot.eclipse.core.internal.filesystem.messages",
                Messages.class);
    }
}
