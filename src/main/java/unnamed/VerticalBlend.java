/*
 * Blends each grid value with the neighbour offsetY rows away, with weights fixed by setup, which
 * must run before filter.
 */
package unnamed;

final class VerticalBlend
extends BlendFilter {
    private int offset;
    private float blendWeight;
    private float keepWeight;

    @Override
    void setup(float blendAmount, float decayRate, int offsetX, int offsetY) {
        this.offset = offsetY;
        // With decayRate 1 and offsetY 1, blendWeight is 1 and keepWeight 0, so the output is
        // entirely the neighbour row; offsetX and blendAmount are ignored.
        this.blendWeight = decayRate * decayRate / (offsetY * offsetY);
        this.keepWeight = 1.0f - this.blendWeight;
    }

    @Override
    float filter(int x, int y, float value, float[] buffer, int stride) {
        int upY = y + this.offset;
        // A row outside 0..stride-1 contributes 0, so edge values shrink to keepWeight times
        // themselves.
        float up = upY >= 0 && upY < stride ? buffer[x + upY * stride] : 0.0f;
        return this.keepWeight * value + this.blendWeight * up;
    }
}
