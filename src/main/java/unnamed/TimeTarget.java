package unnamed;

/**
 * A moment a synced state starts or ends at, written as the milliseconds it stands for.
 */
public interface TimeTarget {

    /**
     * The moment in milliseconds, the only form this interface gives.
     */
    long asLong();
}
