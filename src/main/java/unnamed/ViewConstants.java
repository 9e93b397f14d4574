/*
 * Shared float constants: two equal small deltas, two equal aspect ratios, a 1024 by 768 reference
 * size and a four-component all-ones color.
 */
package unnamed;

interface ViewConstants
{
	static final float SMALL_DELTA = 0.01f;
	static final float TINY_DELTA = 0.01f;
	static final float ASPECT_RATIO = 2.1f;
	static final float ASPECT_RATIO_ALT = 2.1f;
	static final float REFERENCE_WIDTH = 1024.0f;
	static final float REFERENCE_HEIGHT = 768.0f;
	static final float[] DEFAULT_WHITE = new float[]{1.0f, 1.0f, 1.0f, 1.0f};
}
