/*
 * Adds an array of child stores to a BookService: reset resets each child and initialize prepares
 * each, both before the superclass step. getAnnotations returns the array itself rather than a
 * copy.
 */
package compiler;

import org.greenrobot.eclipse.jdt.internal.compiler.env.Lu4e281u4e281u4e28I_2;

public class BundleEnvironment extends BookService {
    public PreferenceStore[] children;

    public BundleEnvironment(ReaderContext context, Object key, PreferenceStore[] children2) {
        super(context, key);
        this.children = children2;
    }

    @Override
    public void reset() {
        // A null array counts as empty and null slots are skipped, in both reset and initialize.
        int length = this.children == null ? 0 : this.children.length;
        for (int i = 0; i < length; i++) {
            BaseEntry child = this.children[i];
            if (child != null) {
                child.reset();
            }
        }
        super.reset();
    }

    @Override
    public void initialize() {
        int length = this.children == null ? 0 : this.children.length;
        for (int i = 0; i < length; i++) {
            PreferenceStore child = this.children[i];
            if (child != null) {
                child.prepare();
            }
        }
        super.initialize();
    }

    @Override
    public Lu4e281u4e281u4e28I_2[] getAnnotations() {
        return this.children;
    }
}
