package unnamed;

/**
 * The ambient colour of the scene: it multiplies the light of every sample after the light maps
 * (white, the default, changes nothing).
 */
public final class SceneLayers implements Boundable {
    private static final SceneLayers INSTANCE = new SceneLayers();

    private final float[] color = {1.0f, 1.0f, 1.0f};

    private SceneLayers() {
    }

    public static SceneLayers getInstance() {
        return INSTANCE;
    }

    public void setColor(final float red, final float green, final float blue) {
        this.color[0] = red;
        this.color[1] = green;
        this.color[2] = blue;
    }

    public float[] getColor() {
        // The array itself, not a copy: writing into it changes the colour without going through
        // setColor.
        return this.color;
    }

    @Override
    public int getPriority() {
        return 500;
    }

    @Override
    public boolean isHidden() {
        // Exact float comparison: only pure white hides the effect, since multiplying by 1 changes
        // nothing.
        return this.color[0] == 1.0f && this.color[1] == 1.0f && this.color[2] == 1.0f;
    }

    @Override
    public void transform(final int x, final int y, final int z, final int layer, final float[] buffer) {
        // Only the first three entries change, and the position and layer are not used. Example: a
        // red light of 0.8 under red 0.5 becomes 0.4.
        buffer[0] *= this.color[0];
        buffer[1] *= this.color[1];
        buffer[2] *= this.color[2];
    }
}
