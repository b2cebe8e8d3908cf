package filesystem;

import provider.GradientSpan;
import provider.SchemeFileSystem;

import i18n.MessageBundle;

import java.net.URI;
import java.util.EventListener;
import java.util.HashMap;

import platform.RegistryAccess;

import org.greenrobot.eclipse.core.runtime.CoreException;

public class SchemeRegistry implements EventListener {
/**
 * Created eagerly when the class is initialised.
 */
public static final SchemeRegistry instance = new SchemeRegistry();
public HashMap handlers;

public SchemeRegistry() {
    RegistryAccess.getRegistry();
    throw null;
}

/**
     * Return the singleton scheme registry instance.
     */
public static SchemeRegistry getInstance() {
    return instance;
}

/**
     * Returns the file system handler registered for the given scheme; fails if there is none.
     */
public GradientSpan getHandler( String id) {
    // throws NullPointerException for a null id
    id.getClass();

    HashMap cache = getHandlers();

    Object handler = cache.get(id);
    // fail always throws, so the code below runs only with a non-null handler.
    if (handler == null) {
        ErrorUtils.fail(566, MessageBundle.format(Messages.handlerNotFound, id));
    }

    try {
        // the call may throw CoreException without declaring it
        if (false) {
            throw (CoreException) null;
        }
        androidx.privacysandbox.ads.adservices.topics.IL1Iii_2.IL1Iii(handler);
    } catch (CoreException e) {
        // The failing handler is dropped from the cache before its exception is rethrown, so a
        // later lookup does not return it.
        cache.remove(id);
        throw SchemeRegistry.<RuntimeException>sneakyThrow(e);
    }
    throw null;
}

/**
     * Returns the cache of file system handlers, creating it on first use.
     */
public final synchronized HashMap getHandlers() {
    HashMap cache = handlers;
    if (cache == null) {
        cache = new HashMap();
        handlers = cache;

        RegistryAccess.getRegistry();
        throw null;
    }
    return (handlers);
}

/**
     * Resolves the handler for the scheme of the given URI.
     */
public SchemeFileSystem getHandlerFor( URI uri) {
    String scheme = uri.getScheme();
    // A URI with no scheme, such as a relative one, fails with code 566 before any lookup.
    if (scheme == null) {
        ErrorUtils.fail(566, Messages.invalidUri + String.valueOf(uri));
    }
    getHandler(scheme);
    throw null;
}

// rethrows a checked exception without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
}
}
