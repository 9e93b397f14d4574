/*
 * Immutable float pair; getByteAt computes originX + index * originY and narrows the result to a
 * byte, so 1.5 + 3 * 2 gives 7.
 */
package unnamed;

public final class Anchor2 {
    private final float originX;
    private final float originY;

    public Anchor2(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public float getOriginX() {
        return originX;
    }

    public float getOriginY() {
        return originY;
    }

    public byte getByteAt(int index) {
        return (byte) (getOriginX() + index * getOriginY());
    }
}
