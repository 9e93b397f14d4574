package unnamed;

/**
 * A transform with a 2x2 matrix and colour offsets, stored as shorts in 1/256 units (256 is 1.0):
 * the four matrix entries, then the red, green, blue and alpha offsets.
 */
public class BaseTintEffect extends TransformBase {
    /**
     * 256 stands for 1.0, so the default matrix is the identity and all offsets start at 0.
     */
    short matrix00 = 256;
    short matrix01;
    short matrix10;
    short matrix11 = 256;
    short redOffset;
    short greenOffset;
    short blueOffset;
    short alphaOffset;

    @Override
    public void onEvent(final ByteReader reader) {
        // Eight shorts in this fixed order; reading one too many or too few shifts every later
        // field.
        this.matrix00 = reader.readShort();
        this.matrix01 = reader.readShort();
        this.matrix10 = reader.readShort();
        this.matrix11 = reader.readShort();
        this.redOffset = reader.readShort();
        this.greenOffset = reader.readShort();
        this.blueOffset = reader.readShort();
        this.alphaOffset = reader.readShort();
    }

    @Override
    public float getScaleX() {
        return this.matrix00 / 256.0f;
    }

    @Override
    public float getShearX() {
        return this.matrix01 / 256.0f;
    }

    @Override
    public float getShearY() {
        return this.matrix10 / 256.0f;
    }

    @Override
    public float getScaleY() {
        return this.matrix11 / 256.0f;
    }

    /**
     * The colour offsets answer the perspective getters, red through alpha as X to W; e.g. 128
     * gives 0.5.
     */
    @Override
    public float getPerspectiveX() {
        return this.redOffset / 256.0f;
    }

    @Override
    public float getPerspectiveY() {
        return this.greenOffset / 256.0f;
    }

    @Override
    public float getPerspectiveZ() {
        return this.blueOffset / 256.0f;
    }

    @Override
    public float getPerspectiveW() {
        return this.alphaOffset / 256.0f;
    }
}
