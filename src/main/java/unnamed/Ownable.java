/*
 * Gives access to an owner's id and its owner data.
 */
package unnamed;

public interface Ownable {
    long getOwnerId();

    OwnerData getOwnerData();
}
