package unnamed;

/**
 * Supplies the values read through the getters below.
 */
public interface SampleSource {
    int getFirstInt();

    int getSecondInt();

    short getFirstShort();

    short getSecondShort();

    /**
     * Fills the caller's array.
     */
    void fillFloats(float[] floats);
}
