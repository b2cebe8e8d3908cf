/*
 * Immutable holder for four int values, each set once by the constructor; nothing here reads or
 * interprets them.
 */
package mp4.extractor;

public final class Mp4EntryInfo {
    public final int valueOne;
    public final int valueTwo;
    public final int valueThree;
    public final int valueFour;

    public Mp4EntryInfo(int valueOne, int valueTwo, int valueThree, int valueFour) {
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
    }
}
