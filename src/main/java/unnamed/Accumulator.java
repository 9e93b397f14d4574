/*
 * Contract for a resettable integer value built up from BinaryReader input.
 */
package unnamed;

public interface Accumulator {
    int getValue();

    void accept(BinaryReader reader);

    void reset();
}
