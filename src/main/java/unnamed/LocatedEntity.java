package unnamed;

public interface LocatedEntity {

    /**
     * Time the entity was recorded together with its location and count.
     */
    long getTimestamp();

    Location getLocation();

    int getCount();
}
