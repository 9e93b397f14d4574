package unnamed;

/**
 * The dynamic lights (the EffectBuilders of ElementMapHolder) added to the light of every sample,
 * after the light maps and the ambient colour. A sample is lit at its cell (x, y) and altitude z.
 */
public final class ParticleLayers implements Boundable {
    /**
     * One shared instance; the constructor is private, so every caller lights through the same
     * object.
     */
    private static final ParticleLayers INSTANCE = new ParticleLayers();

    private ParticleLayers() {
    }

    public static ParticleLayers getInstance() {
        return INSTANCE;
    }

    @Override
    public int getPriority() {
        return 600;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    /**
     * Adds the dynamic lights at cell (x, y) and altitude z into buffer; the layer index plays no
     * part.
     */
    @Override
    public void transform(final int x, final int y, final int z, final int layer, final float[] buffer) {
        ElementMapHolder.getInstance().applyLights(x, y, z, buffer);
    }
}
