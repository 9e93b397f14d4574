package unnamed;

/**
 * The lighting modifier a {@link ListenerBinding} puts in the light manager while it is
 * registered: every lit sample is dimmed by half (the factor the board tint gives cells outside
 * the board), after the board tints (priority 700).
 */
public class BindingCallback implements Boundable {
    private static final float DIM_FACTOR = 0.5F;

    /** The binding that puts it in place. */
    private final ListenerBinding binding;

    public BindingCallback(final ListenerBinding binding) {
        this.binding = binding;
    }

    @Override
    public int getPriority() {
        return 800;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public void transform(final int x, final int y, final int z, final int layer, final float[] color) {
        color[0] *= DIM_FACTOR;
        color[1] *= DIM_FACTOR;
        color[2] *= DIM_FACTOR;
    }
}
