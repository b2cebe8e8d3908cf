/*
 * Adds an array of entries to an AnnotatedEnvironment: each entry is reset or loaded before the
 * superclass's reset or initialize, and I1I returns the array itself.
 */
package compiler;

import org.greenrobot.eclipse.jdt.internal.compiler.env.LlLI1_2;

public class CompositeEnvironment extends AnnotatedEnvironment {
    public AnnotationEntry[] units;

    public CompositeEnvironment(ReaderContext context, PreferenceStore[] interfaces, PreferenceStore[][] hierarchies, AnnotationEntry[] units2) {
        super(context, interfaces, hierarchies);
        this.units = units2;
    }

    @Override
    public void reset() {
        int length = this.units == null ? 0 : this.units.length;
        for (int i = 0; i < length; i++) {
            // A null array counts as empty, but a null slot throws NullPointerException.
            this.units[i].reset();
        }
        super.reset();
    }

    @Override
    public LlLI1_2[] I1I() {
        return this.units;
    }

    @Override
    public void initialize() {
        int length = this.units == null ? 0 : this.units.length;
        for (int i = 0; i < length; i++) {
            this.units[i].load();
        }
        super.initialize();
    }
}
