package unnamed;

/**
 * How a particle system's mesh is drawn: its quads blended by their alpha (source alpha over one
 * minus source alpha, the blend AbstractParticleRenderer makes its mesh with).
 */
public class AlphaBlendRenderer {
    private final ParticleSystem system;

    public AlphaBlendRenderer(final ParticleSystem system) {
        // The renderer holds a reference to the system it draws.
        this.system = system;
    }
}
