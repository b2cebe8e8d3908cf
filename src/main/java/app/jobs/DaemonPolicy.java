/*
 * Singleton that reads the daemon setting from a system property; describeObject returns null on
 * both of its paths.
 */
package app.jobs;

import org.greenrobot.osgi.framework.Lu4e281u4e281u4e28I_2;

public class DaemonPolicy {
    public final static DaemonPolicy INSTANCE = new DaemonPolicy();

    public static DaemonPolicy getInstance() {
        return INSTANCE;
    }

    public boolean isDaemonEnabled() {
        JobEnvironment.current();
        String s = System.getProperty("eclipse.jobs.daemon");
        // An unset property counts as enabled; any other value but a case-insensitive "true"
        // disables it.
        return s == null ? true : "true".equalsIgnoreCase(s); //$NON-NLS-1$
    }

    public String describeObject(Object object) {
        if (object == null) {
            return null;
        }

        Lu4e281u4e281u4e28I_2.ILil(object.getClass());

        return null;
    }
}
