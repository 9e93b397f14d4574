/*
 * Base transform that stands for the identity. Every getter returns the neutral value (scale and
 * tint 1; shear, translation and perspective 0), so the has- checks are all false and copyInto
 * passes the state through unchanged. Subclasses override the getters to supply their own values,
 * and the final has- checks then report which parts differ from identity.
 */
package unnamed;

public class TransformBase {
    public static final byte FLAG_1 = 1;
    public static final byte FLAG_2 = 2;
    public static final byte FLAG_4 = 4;
    public static final byte FLAG_8 = 8;
    public static final byte FLAG_16 = 16;
    public static final byte FLAG_32 = 32;
    public static final byte FLAG_64 = 64;
    /**
     * A byte cannot hold 128, so the top bit is written as -128, which has the same bit pattern
     * 0x80.
     */
    public static final byte FLAG_128 = -128;
    static final float BYTE_SCALE = 0.00390625f;
    static final float SHORT_SCALE = 0.007874016f;
    short depth;

    /** Reads the transform's stored values; the plain transform stores none. */
    public void onEvent(final ByteReader reader) {
    }

    public final void setDepth(short depth) {
        this.depth = depth;
    }

    public float getScaleX() {
        return 1.0f;
    }

    public float getShearX() {
        return 0.0f;
    }

    public float getShearY() {
        return 0.0f;
    }

    public float getScaleY() {
        return 1.0f;
    }

    public float getTranslateX() {
        return 0.0f;
    }

    public float getTranslateY() {
        return 0.0f;
    }

    public float getPerspectiveX() {
        return 0.0f;
    }

    public float getPerspectiveY() {
        return 0.0f;
    }

    public float getPerspectiveZ() {
        return 0.0f;
    }

    public float getPerspectiveW() {
        return 0.0f;
    }

    public float getTintR() {
        return 1.0f;
    }

    public float getTintG() {
        return 1.0f;
    }

    public float getTintB() {
        return 1.0f;
    }

    public float getTintA() {
        return 1.0f;
    }

    /**
     * Comparisons are exact, so a scale of 1.0001 already counts as an affine part; scale X 2 with
     * the rest at identity gives true.
     */
    public final boolean hasAffine() {
        return getScaleX() != 1f || getShearX() != 0.0f
                || getShearY() != 0.0f || getScaleY() != 1f;
    }

    public final boolean hasTranslation() {
        return getTranslateX() != 0f || getTranslateY() != 0f;
    }

    public final boolean hasPerspective() {
        return getPerspectiveX() != 0.0f || getPerspectiveY() != 0.0f
                || getPerspectiveZ() != 0.0f || getPerspectiveW() != 0.0f;
    }

    /**
     * Any channel away from 1 counts, so an alpha of 0.5 alone makes this true.
     */
    public final boolean hasTint() {
        return getTintR() != 1.0f || getTintG() != 1.0f
                || getTintB() != 1.0f || getTintA() != 1.0f;
    }

    /**
     * The plain transform leaves the state as it is: target becomes a copy of source.
     */
    public void copyInto(final TransformState source, final TransformState target) {
        // The identity flags are copied as they are rather than recomputed, so they are only as
        // accurate in target as they were in source.
        target.m00 = source.m00;
        target.m01 = source.m01;
        target.m10 = source.m10;
        target.m11 = source.m11;
        target.translateX = source.translateX;
        target.translateY = source.translateY;
        target.matrixIdentity = source.matrixIdentity;
        target.translationIdentity = source.translationIdentity;
        target.red = source.red;
        target.green = source.green;
        target.blue = source.blue;
        target.alpha = source.alpha;
    }
}
