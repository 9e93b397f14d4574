/*
 * Holds three ints and a flag byte that readFrom fills from a BinaryReader, with a getter for
 * each.
 */
package unnamed;

public class HeaderData {
    protected int first;
    protected int second;
    protected int third;
    protected byte flag;

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

    public byte getFlag() {
        return flag;
    }

    /**
     * Reads in stream order (three ints, then one byte) and overwrites all four fields.
     */
    public void readFrom(final BinaryReader buffer) {
        first = buffer.getInt();
        second = buffer.getInt();
        third = buffer.getInt();
        flag = buffer.get();
    }
}
