/*
 * Five fixed tiers, each with an index equal to its position in VALUES and two flags. Only ONE is
 * exclusive, and only TWO is not ascending.
 */
package levels;

public class Tier {
    public static final Tier ZERO = new Tier(0, true, false);
    public static final Tier ONE = new Tier(1, true, true);
    public static final Tier TWO = new Tier(2, false, false);
    public static final Tier THREE = new Tier(3, true, false);
    public static final Tier FOUR = new Tier(4, true, false);
    public static final Tier[] VALUES = {ZERO, ONE, TWO, THREE, FOUR};

    public final int index;
    public final boolean ascending;
    public final boolean exclusive;

    public Tier(int index, boolean ascending, boolean exclusive) {
        this.index = index;
        this.ascending = ascending;
        this.exclusive = exclusive;
    }
}
