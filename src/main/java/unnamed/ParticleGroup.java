package unnamed;

/**
 * A group of particle modifiers read with a layer: its forces and modifiers apply to the layer's
 * particles.
 */
public class ParticleGroup extends GdCollectionHolder {
}
