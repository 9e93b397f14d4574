package unnamed;

/**
 * The particle played on the cell of an item whose elements were rolled again: a
 * {@link ParticleDisplay} of {@link #PARTICLE_FILE}, centred in the cell's appearance.
 */
public final class RollElementsParticles {
    /** The particle file played on the cell. */
    public static final String PARTICLE_FILE = "rollElements.xps";

    /**
     * Only a static helper; never instantiated.
     */
    private RollElementsParticles() {
    }

    public static void addRollElementsParticleToContainer(final HandSlotElement container) {
        final Appearance appearance = container.getAppearance();
        final ParticleDisplay particle = new ParticleDisplay();
        // Initialised before any of its settings are made.
        particle.init();
        particle.setElementMap(container.getElementMap());
        particle.setAlignment(CompassAnchor.CENTER);
        particle.setFile(PARTICLE_FILE);
        // The particle becomes a child of the appearance before onAdded, so it is already attached
        // when it is told it was added.
        appearance.addChild(particle);
        particle.onAdded();
    }
}
