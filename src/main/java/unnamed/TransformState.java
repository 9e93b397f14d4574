package unnamed;

/**
 * The state a sprite transform chain passes along: a 2x2 matrix, a translation and an RGBA colour,
 * with flags telling when the matrix or the translation is still the identity. Each transform
 * composes its own onto a source state into a target state.
 *
 * Time also keeps one per recorded name: an RGBA tint and a zoom factor, default 1.0, and the
 * last SAMPLE_COUNT samples of the name.
 */
class TransformState {
    static final int SAMPLE_COUNT = 200;

    float m00 = 1.0f;
    float m01;
    float m10;
    float m11 = 1.0f;
    float translateX;
    float translateY;
    boolean matrixIdentity = true;
    boolean translationIdentity = true;
    float red = 1.0f;
    float green = 1.0f;
    float blue = 1.0f;
    float alpha = 1.0f;

    final float[] rgba;
    double zoom;
    final int[] samples = new int[SAMPLE_COUNT];
    int sampleCount;
    int nextSample;

    TransformState() {
        this.rgba = new float[4];
        this.zoom = 1.0;
    }

    /** Back to the identity matrix, no translation and opaque white. */
    void setIdentity() {
        this.m00 = 1.0f;
        this.m01 = 0.0f;
        this.m10 = 0.0f;
        this.m11 = 1.0f;
        this.translateX = 0.0f;
        this.translateY = 0.0f;
        this.matrixIdentity = true;
        this.translationIdentity = true;
        this.red = 1.0f;
        this.green = 1.0f;
        this.blue = 1.0f;
        this.alpha = 1.0f;
    }

    /** Records a sample; past SAMPLE_COUNT samples, the oldest is overwritten. */
    void addSample(final int sample) {
        this.samples[this.nextSample] = sample;
        this.nextSample = (this.nextSample + 1) % SAMPLE_COUNT;
        if (this.sampleCount < SAMPLE_COUNT) {
            ++this.sampleCount;
        }
    }

    /** The i-th recorded sample, oldest first. */
    int getSample(final int i) {
        final int first = this.sampleCount < SAMPLE_COUNT ? 0 : this.nextSample;
        return this.samples[(first + i) % SAMPLE_COUNT];
    }
}
