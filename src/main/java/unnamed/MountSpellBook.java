package unnamed;

/**
 * A mount's spell book, the abilities the mount gives its rider; the ride reads its mount data.
 */
public interface MountSpellBook {
    /**
     * The data the ride reads for the mount ridden.
     */
    MountData getMountData();
}
