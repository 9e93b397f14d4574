package unnamed;

/**
 * What a rider rides (RideOccupation may start only while the rider's mount is active).
 */
public interface Mount {
    boolean isActive();
}
