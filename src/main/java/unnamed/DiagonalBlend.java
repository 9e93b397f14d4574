/*
 * Blends each grid value with three neighbours at a fixed x/y offset: the sideways one, the
 * vertical one and the diagonal one. setup must run before filter to fix the offsets and the four
 * weights.
 */
package unnamed;

final class DiagonalBlend
extends BlendFilter {
    private int offsetX;
    private int offsetY;
    private float weightKeep;
    private float weightY;
    private float weightX;
    private float weightXY;

    @Override
    void setup(float blendAmount, float decayRate, int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        float blendW = blendAmount * blendAmount / (offsetX * offsetX);
        float blendH = decayRate * decayRate / (offsetY * offsetY);
        this.weightKeep = (1.0f - blendW) * (1.0f - blendH);
        this.weightY = (1.0f - blendW) * blendH;
        this.weightX = blendW * (1.0f - blendH);
        this.weightXY = blendW * blendH;
    }

    @Override
    float filter(int x, int y, float value, float[] buffer, int stride) {
        float nextY;
        int nextX = x + this.offsetX;
        int nextYCoord = y + this.offsetY;
        float xy = 0.0f;
        float x2 = 0.0f;
        float y2 = 0.0f;
        // Both coordinates are bounded by stride, so the grid is treated as stride by stride. A
        // neighbour outside it adds 0 rather than wrapping, which darkens values near the edges.
        if (nextYCoord >= 0 && nextYCoord < stride) {
            y2 = buffer[x + nextYCoord * stride];
            if (nextX >= 0 && nextX < stride) {
                xy = buffer[nextX + nextYCoord * stride];
            }
        }
        if (nextX >= 0 && nextX < stride) {
            x2 = buffer[nextX + y * stride];
        }
        nextY = this.weightKeep * value + this.weightY * y2 + this.weightX * x2 + this.weightXY * xy;
        return nextY;
    }
}
