package unnamed;

/**
 * Supplies the values read through the getters below.
 */
public interface SampleSource {
    int getFirstInt();

    int getSecondInt();

    short getFirstShort();

    /**
     * The height the sample is taken at, above the source's altitude: 0 unless the source stands
     * higher.
     */
    default short getSecondShort() {
        return 0;
    }

    /**
     * Fills the caller's array.
     */
    void fillFloats(float[] floats);
}
