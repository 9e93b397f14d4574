package unnamed;

/**
 * An indexed list of {@link ParticleItem}s (0 to size - 1).
 */
public interface ParticleItemList {
    int size();

    ParticleItem getItem(int index);
}
