/*
 * Holds a nested type's name, signature and modifier flags in public fields, exposing name and
 * modifiers through IBinaryNestedType for the compiler's nested type lookups.
 */
package app.binary;

import org.greenrobot.eclipse.jdt.internal.compiler.env.IBinaryNestedType;

public class NamedModifiers implements IBinaryNestedType {
    public int modifiers;

    public char[] signature;

    public char[] name;

    public NamedModifiers(char[] name, char[] signature, int modifiers)
    {
        this.name = name;
        this.signature = signature;
        this.modifiers = modifiers;
    }

    @Override
    public int getModifiers() {
        return modifiers;
    }

    @Override
    public char[] getName() {
        return name;
    }
}
