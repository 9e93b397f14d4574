package unnamed;

/**
 * What a pool report shows of one pooled type: its names and two levels (TypeInfoAdapter gives
 * the objects in use and the objects available).
 */
public abstract class TypeStatistics
{
    public abstract String getSimpleTypeName();

    public abstract String getTypeName();

    /**
     * The two levels as TypeInfoAdapter gives them; nothing here requires max to be at least min.
     */
    public abstract int getMaxLevel();

    public abstract int getMinLevel();
}
