/*
 * A fixed ladder of levels with indexes 0 to 10 plus a second, descending level 10, each flagged
 * as descending or not. The previous and next methods look up neighbours in VALUES by index, and
 * precedes orders levels by index, breaking ties with the flag.
 */
package levels;

public class Level {

    public static final Level LEVEL_0 = new Level(0, false);
    public static final Level LEVEL_1 = new Level(1, true);
    public static final Level LEVEL_2 = new Level(2, false);
    public static final Level LEVEL_3 = new Level(3, true);
    public static final Level LEVEL_4 = new Level(4, false);
    public static final Level LEVEL_5 = new Level(5, true);
    public static final Level LEVEL_6 = new Level(6, false);
    public static final Level LEVEL_7 = new Level(7, true);
    public static final Level LEVEL_8 = new Level(8, false);
    public static final Level LEVEL_9 = new Level(9, true);
    public static final Level LEVEL_10 = new Level(10, false);
    public static final Level LEVEL_10_ALT = new Level(10, true);
    public static final Level[] VALUES = {LEVEL_0, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4,
            LEVEL_5, LEVEL_6, LEVEL_7, LEVEL_8, LEVEL_9, LEVEL_10, LEVEL_10_ALT};

    /**
     * Matches the level's position in VALUES for every constant except LEVEL_10_ALT, which sits at
     * position 11.
     */
    public final int index;
    public final boolean descending;

    public Level(int index, boolean descending) {
        this.index = index;
        this.descending = descending;
    }

    // Steps back to the entry before this one, falling back to LEVEL_0 when that one is descending too.
    public Level previous() {
        if (descending) {
            // For example, LEVEL_3 gives LEVEL_2, while LEVEL_10_ALT finds the descending LEVEL_9
            // and so yields LEVEL_0.
            Level k = VALUES[index - 1];
            if (!k.descending) {
                return k;
            } else {
                return LEVEL_0;
            }
        } else {
            return this;
        }
    }

    // A lower index always precedes; an equal index only for non-descending levels or LEVEL_9.
    public boolean precedes(Level other) {
        // Since && binds tighter than ||, LEVEL_10.precedes(LEVEL_10_ALT) is true but the reverse
        // is false, and LEVEL_9 is matched by identity.
        return index < other.index
                || (!descending || LEVEL_9 == this) && index == other.index;
    }

    public Level next() {
        if (!descending) {
            // LEVEL_10 reaches position 11 here, so its next is LEVEL_10_ALT.
            return VALUES[index + 1];
        } else {
            return this;
        }
    }
}
