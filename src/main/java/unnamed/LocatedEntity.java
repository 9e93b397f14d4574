package unnamed;

public interface LocatedEntity {

    /**
     * Time the entity was recorded together with its location and count.
     */
    long getTimestamp();

    /** Where the entity is: a map's location, a fight... */
    Object getLocation();

    int getCount();
}
