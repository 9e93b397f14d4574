package unnamed;

/**
 * The terms an item is rented on: it lapses after a time or a number of fights.
 */
public interface RentInfo extends Expirable {

    @Override
    RentInfo copy();

    /**
     * Writes the terms into the holder they are sent in.
     */
    default void toRaw(final LoginData data) {
        // Writing the terms is left to onApply on the same holder.
        this.onApply(data);
    }
}
