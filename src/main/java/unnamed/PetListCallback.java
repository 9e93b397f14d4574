package unnamed;

import java.util.List;

/**
 * Receives the pets found, or that there are none.
 */
public interface PetListCallback {
    /**
     * The items found; onNone is the call for none.
     */
    void onPetList(List<Item5> items);

    void onNone();
}
