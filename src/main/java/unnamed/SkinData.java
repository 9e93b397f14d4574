package unnamed;

/**
 * The skin a StatsDelegate tells of. No caller reads anything from it, so it declares nothing.
 */
public interface SkinData {
}
