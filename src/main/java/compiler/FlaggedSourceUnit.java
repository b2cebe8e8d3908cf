/*
 * A SourceUnit that carries modifier bits, a lookup environment and an extra environment type, and
 * can add that type to the arrays returned by IL丨丨l. Most transformation overrides first set three
 * mutable flags from the modifier bits. A wrapped unit then builds its result through derive,
 * while an unwrapped one defers to the superclass. derive turns the flags into the final flags of
 * a new unit, or returns this one when nothing changed, and resets them on every path. The static
 * adjust converts an existing unit according to a kind code when the lookup environment's check
 * passes.
 */
package compiler;

import org.greenrobot.eclipse.jdt.internal.compiler.env.Iu4e28Ii_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.Iu4e28iL_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.LlLI1_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.Lu4e281u4e281u4e28I_2;
import org.greenrobot.eclipse.jdt.internal.compiler.lookup.u4e28il_2;

import text.CharArrays;

public class FlaggedSourceUnit extends SourceUnit {
    /**
     * rebuilt, generateFlag and pendingFlag are per-call state, set by a transformation override
     * and read and reset by derive.
     */
    public boolean rebuilt;
    public boolean generateFlag;
    public boolean pendingFlag;
    /**
     * checkDeprecated, ignoreOptional and initialFlag are the final counterparts that derive
     * compares the per-call flags against; copies receive them from those flags.
     */
    public final boolean checkDeprecated;
    /**
     * True only for units built by the six-argument constructor without annotations; it routes
     * transformations through derive.
     */
    public final boolean wrapped;
    public final boolean initialFlag;
    public final Lu4e281u4e281u4e28I_2 environment;
    public final boolean ignoreOptional;
    public final u4e28il_2 lookupEnv;
    public final int modifiers;

    /**
     * Returns the unit unchanged when the environment's flag is false, when kind is 0, or when
     * kind is 2 and the unit is not a FlaggedSourceUnit. With kind 2, a FlaggedSourceUnit is
     * reduced to a plain SourceUnit with the same annotations, mask and position. Any other kind
     * yields a FlaggedSourceUnit whose modifiers are kind. A wrapped or non-SourceUnit input gets
     * a fresh wrapped unit, an unwrapped flagged unit keeps its environment type, and a plain
     * SourceUnit gets a new one.
     */
    public static Iu4e28Ii_2 adjust(Iu4e28Ii_2 unit, int kind, u4e28il_2 env) {
        if (env.i丨1i.iiIIi丨11 && kind != 0) {
            if (kind == 2) {
                if ((unit instanceof FlaggedSourceUnit)) {
                    FlaggedSourceUnit oldUnit = (FlaggedSourceUnit) unit;
                    return new SourceUnit(oldUnit.annotations, oldUnit.matchMask, oldUnit.position);
                }
            } else if ((unit instanceof SourceUnit)) {
                SourceUnit oldUnit2 = (SourceUnit) unit;
                Lu4e281u4e281u4e28I_2 environment;
                if (unit instanceof FlaggedSourceUnit) {
                    FlaggedSourceUnit unit2 = (FlaggedSourceUnit) unit;
                    if (unit2.wrapped) {
                        return new FlaggedSourceUnit(kind, env);
                    }
                    environment = unit2.environment;
                } else {
                    environment = createEnvironmentType(env);
                }
                return new FlaggedSourceUnit(oldUnit2.annotations, oldUnit2.matchMask, oldUnit2.position, kind, environment, false, false, env, false);
            } else {
                return new FlaggedSourceUnit(kind, env);
            }
        }
        return unit;
    }

    public static Lu4e281u4e281u4e28I_2 createEnvironmentType(u4e28il_2 env) {
        // The name is computed once, and every getTypeName call on the anonymous type returns that
        // same array; its I丨iL always returns null.
        char[] typeName = CharArrays.concat('L', CharArrays.join(env.iiIIi丨11(), '/'), ';');
        return new Lu4e281u4e281u4e28I_2() {
            @Override
            public char[] getTypeName() {
                return typeName;
            }

            @Override
            public boolean llliI() {
                return Iu4e28iL_2.ILil(this);
            }

            @Override
            public boolean Ll丨1() {
                return Iu4e28iL_2.IL1Iii(this);
            }

            @Override
            public org.greenrobot.eclipse.jdt.internal.compiler.env.u4e28il_2[] I丨iL() {
                return null;
            }
        };
    }

    public FlaggedSourceUnit(int flags, u4e28il_2 env) {
        this(flags, createEnvironmentType(env), false, false, env, false);
    }

    public FlaggedSourceUnit(int flags, Lu4e281u4e281u4e28I_2 environment2, boolean checkDeprecated2, boolean ignoreOptional2, u4e28il_2 lookupEnvironment, boolean pendingFlag2) {
        // Passing no annotations, mask 0 and position 0 to super leaves this unit with nothing of
        // its own, so its results come from derive.
        super(null, 0, 0);
        this.environment = environment2;
        this.modifiers = flags;
        this.checkDeprecated = checkDeprecated2;
        this.ignoreOptional = ignoreOptional2;
        this.wrapped = true;
        this.lookupEnv = lookupEnvironment;
        this.pendingFlag = pendingFlag2;
        this.initialFlag = pendingFlag2;
    }

    public FlaggedSourceUnit(LlLI1_2[] annotations, long mask, int pos, int flags, Lu4e281u4e281u4e28I_2 environment2, boolean checkDeprecated2, boolean ignoreOptional2, u4e28il_2 lookupEnvironment, boolean pendingFlag2) {
        super(annotations, mask, pos);
        this.modifiers = flags;
        this.environment = environment2;
        this.checkDeprecated = checkDeprecated2;
        this.ignoreOptional = ignoreOptional2;
        this.lookupEnv = lookupEnvironment;
        this.pendingFlag = pendingFlag2;
        this.initialFlag = pendingFlag2;
        this.wrapped = false;
    }

    /**
     * pendingFlag keeps its default false here, which matches initialFlag.
     */
    public FlaggedSourceUnit(LlLI1_2[] annotations, int flags, u4e28il_2 env) {
        super(annotations);
        this.environment = createEnvironmentType(env);
        this.modifiers = flags;
        this.lookupEnv = env;
        this.checkDeprecated = false;
        this.ignoreOptional = false;
        this.wrapped = false;
        this.initialFlag = false;
    }

    @Override
    public Iu4e28Ii_2 ILL() {
        // This and the next four overrides leave the per-call flags as they are; a wrapped unit
        // answers through derive at its own mask and position, an unwrapped one through the
        // superclass.
        if (this.wrapped) {
            return derive(this.matchMask, this.position);
        }
        return super.ILL();
    }

    @Override
    public Iu4e28Ii_2 I1I(short accessRestriction) {
        if (this.wrapped) {
            return derive(this.matchMask, this.position);
        }
        return super.I1I(accessRestriction);
    }

    @Override
    public Iu4e28Ii_2 IL1Iii() {
        if (this.wrapped) {
            return derive(this.matchMask, this.position);
        }
        return super.IL1Iii();
    }

    @Override
    public Iu4e28Ii_2 Ilil(short accessRestriction, char[] typeName) {
        if (this.wrapped) {
            return derive(this.matchMask, this.position);
        }
        return super.Ilil(accessRestriction, typeName);
    }

    @Override
    public Iu4e28Ii_2 ll丨L1ii(int accessRestriction) {
        if (this.wrapped) {
            return derive(this.matchMask, this.position);
        }
        return super.ll丨L1ii(accessRestriction);
    }

    @Override
    public Iu4e28Ii_2 I丨L(short accessRestriction) {
        // Example: with bit 256 in modifiers, a wrapped unit reaches derive with generateFlag and
        // rebuilt true and pendingFlag false. Unless checkDeprecated and ignoreOptional are
        // already true and initialFlag is false, it gets a wrapped copy whose checkDeprecated and
        // ignoreOptional are true.
        this.generateFlag = (this.modifiers & 256) != 0;
        this.rebuilt = true;
        this.pendingFlag = false;
        if (this.wrapped) {
            return derive(this.matchMask, this.position);
        }
        return super.I丨L(accessRestriction);
    }

    @Override
    public Iu4e28Ii_2 I丨iL() {
        this.generateFlag = (this.modifiers & 256) != 0;
        this.rebuilt = true;
        this.pendingFlag = false;
        if (this.wrapped) {
            return derive(this.matchMask, this.position);
        }
        return super.I丨iL();
    }

    @Override
    public Iu4e28Ii_2 iI丨LLL1(int flags) {
        // Bit 64 decides generateFlag here and rebuilt is cleared, so a derived copy gets
        // ignoreOptional false.
        this.generateFlag = (this.modifiers & 64) != 0;
        this.rebuilt = false;
        this.pendingFlag = false;
        if (this.wrapped) {
            return derive(this.matchMask, this.position);
        }
        return super.iI丨LLL1(flags);
    }

    // Returns this unit if nothing changed, otherwise a copy for the given position; the pending flags are reset either way.
    @Override
    public SourceUnit derive(long mask, int pos) {
        SourceUnit unit;
        try {
            // Nothing changed means the mask and position match and generateFlag, rebuilt and
            // pendingFlag equal checkDeprecated, ignoreOptional and initialFlag respectively.
            if (this.matchMask == mask && this.position == pos && this.checkDeprecated == this.generateFlag && this.ignoreOptional == this.rebuilt && this.initialFlag == this.pendingFlag) {
                SourceUnit sameUnit = this;
                this.generateFlag = false;
                this.rebuilt = false;
                this.pendingFlag = this.initialFlag;
                return sameUnit;
            } else if (mask == 0 || this.annotations == null || this.annotations.length == 0) {
                unit = new FlaggedSourceUnit(this.modifiers, this.environment, this.generateFlag, this.rebuilt, this.lookupEnv, this.pendingFlag);
                this.generateFlag = false;
                this.rebuilt = false;
                this.pendingFlag = this.initialFlag;
                return unit;
            } else {
                // The per-call flags become the copy's final flags, and pendingFlag becomes both
                // its pendingFlag and its initialFlag.
                unit = new FlaggedSourceUnit(this.annotations, mask, pos, this.modifiers, this.environment, this.generateFlag, this.rebuilt, this.lookupEnv, this.pendingFlag);
                this.generateFlag = false;
                this.rebuilt = false;
                this.pendingFlag = this.initialFlag;
                return unit;
            }
        } catch (Throwable th) {
            // The flags are reset on failure too, so a later call does not inherit this call's
            // state; the error is rethrown unchanged.
            this.generateFlag = false;
            this.rebuilt = false;
            this.pendingFlag = this.initialFlag;
            throw th;
        }
    }

    @Override
    public Iu4e28Ii_2 丨il(boolean flag, int leadingSpaces) {
        this.generateFlag = (this.modifiers & 256) != 0;
        this.rebuilt = true;
        this.pendingFlag = false;
        if (this.wrapped) {
            return derive(this.matchMask, this.position);
        }
        return super.丨il(flag, leadingSpaces);
    }

    @Override
    public Iu4e28Ii_2 l丨Li1LL(boolean generateGenericsSpecification, int digitCount) {
        // Same pattern as iI丨LLL1, but driven by bit 128.
        this.generateFlag = (this.modifiers & 128) != 0;
        this.rebuilt = false;
        this.pendingFlag = false;
        if (this.wrapped) {
            return derive(this.matchMask, this.position);
        }
        return super.l丨Li1LL(generateGenericsSpecification, digitCount);
    }

    @Override
    public Iu4e28Ii_2 Ll丨1() {
        // Bit 512 only ever turns pendingFlag on; without it, pendingFlag keeps its value, which
        // is initialFlag after the last derive.
        if ((this.modifiers & 512) != 0) {
            this.pendingFlag = true;
        }
        this.generateFlag = false;
        this.rebuilt = false;
        if (this.wrapped) {
            return derive(this.matchMask, this.position);
        }
        return super.Ll丨1();
    }

    @Override
    public Lu4e281u4e281u4e28I_2[] IL丨丨l(int superinterfaceAsComment, boolean superclassAsComment) {
        Lu4e281u4e281u4e28I_2[] result;
        if (this.wrapped) {
            // A wrapped unit starts from the constant Iu4e28Ii_2.IL1Iii instead of the superclass
            // result.
            result = Iu4e28Ii_2.IL1Iii;
        } else {
            result = super.IL丨丨l(superinterfaceAsComment, superclassAsComment);
        }
        // The environment type is only considered when checkDeprecated is set, or when
        // superclassAsComment and initialFlag are both true.
        if (!this.checkDeprecated && (!superclassAsComment || !this.initialFlag)) {
            return result;
        }
        // A superinterfaceAsComment of -1 always leaves the result alone, as does 1 when
        // ignoreOptional is set.
        if (superinterfaceAsComment == -1) {
            return result;
        }
        if (this.ignoreOptional && superinterfaceAsComment == 1) {
            return result;
        }
        // A null or empty result becomes a one-element array holding the environment type.
        if (result == null || result.length == 0) {
            return new Lu4e281u4e281u4e28I_2[]{this.environment};
        } else if (this.lookupEnv.Lil(result)) {
            return result;
        } else {
            // Otherwise the type is appended to a copy: a two-element result becomes three
            // elements with the environment type at index 2, and the original array is left as it
            // was.
            int resultLength = result.length;
            Lu4e281u4e281u4e28I_2[] resultWithDeprecated = new Lu4e281u4e281u4e28I_2[(resultLength + 1)];
            System.arraycopy(result, 0, resultWithDeprecated, 0, resultLength);
            resultWithDeprecated[resultLength] = this.environment;
            return resultWithDeprecated;
        }
    }
}
