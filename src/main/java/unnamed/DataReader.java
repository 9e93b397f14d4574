/*
 * Read interface for one int value, one byte value and three short values (plain, A and B).
 */
package unnamed;

public interface DataReader {
    int getIntValue();

    byte getByteValue();

    short getShortValue();

    short getShortValueA();

    short getShortValueB();
}
