package unnamed;

/**
 * Something shown with a particle effect: the path of its particle file, or null when it has none.
 */
public interface ParticleItem {
    String getParticlePath();
}
