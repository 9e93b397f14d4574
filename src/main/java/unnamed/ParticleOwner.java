package unnamed;

/**
 * Marks an element particle systems can be attached to.
 */
public interface ParticleOwner {
}
