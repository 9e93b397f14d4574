package unnamed;

/**
 * A pass that blends each value of a square grid with its neighbours at an offset (a
 * horizontal, vertical or diagonal smoothing). setup gives the blend strengths and the offset;
 * filter gives the blended value of one cell, the grid read row by row.
 */
abstract class BlendFilter {

	abstract void setup(float blendAmount, float decayRate, int offsetX, int offsetY);

	abstract float filter(int x, int y, float value, float[] buffer, int stride);

}
