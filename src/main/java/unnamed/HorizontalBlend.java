/*
 * Blends each grid value with the neighbour offsetX columns away, with weights fixed by setup,
 * which must run before filter.
 */
package unnamed;

final class HorizontalBlend
extends BlendFilter {
    private int offset;
    private float keepWeight;
    private float blendWeight;

    @Override
    void setup(float blendAmount, float decayRate, int offsetX, int offsetY) {
        this.offset = offsetX;
        // With blendAmount 1 and offsetX 2, blendWeight is 0.25 and keepWeight is 0.75; offsetY
        // and decayRate are ignored.
        this.blendWeight = blendAmount * blendAmount / (offsetX * offsetX);
        this.keepWeight = 1.0f - this.blendWeight;
    }

    @Override
    float filter(int x, int y, float value, float[] buffer, int stride) {
        int leftX = x + this.offset;
        // A column outside 0..stride-1 contributes 0, so only keepWeight times the value survives
        // at that edge.
        float left = leftX >= 0 && leftX < stride ? buffer[leftX + y * stride] : 0.0f;
        return this.keepWeight * value + this.blendWeight * left;
    }
}
