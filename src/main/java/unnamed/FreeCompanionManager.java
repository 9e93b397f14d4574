/*
 * Singleton holding the breed id of the current free companion, with -1 as the starting value, and
 * notifying registered listeners each time it is set. Listeners are kept without duplicates and
 * are called over a copy of the list, so a listener may add or remove listeners while being
 * notified.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FreeCompanionManager {

    public static final FreeCompanionManager INSTANCE = new FreeCompanionManager();
    /**
     * Starts at -1; hasFreeCompanion treats any value at or below zero as no free companion.
     */
    private short freeCompanionBreedId = -1;

    private final List<CompanionListener> companionListeners = new ArrayList<>();

    private FreeCompanionManager() {
    }

    public void setFreeCompanionBreedId(final short freeCompanionBreedId) {
        this.freeCompanionBreedId = freeCompanionBreedId;

        // Listeners fire on every call, even when the new id equals the old one.
        notifyListeners();
    }

    public boolean isFreeCompanionBreed(final short breedId) {
        return this.freeCompanionBreedId == breedId;
    }

    public short getFreeCompanionBreedId() {
        return this.freeCompanionBreedId;
    }

    public boolean hasFreeCompanion() {
        // Only positive ids count, e.g. the default -1 and 0 both give false.
        return this.freeCompanionBreedId > 0;
    }

    public void addListener(final CompanionListener listener) {
        // contains compares with equals, so a listener equal to one already present is not added
        // again.
        if (this.companionListeners.contains(listener) == false) {
            this.companionListeners.add(listener);
        }
    }

    public void removeListener(final CompanionListener listener) {
        this.companionListeners.remove(listener);
    }

    private void notifyListeners() {
        if (this.companionListeners.isEmpty()) {
            return;
        }

        // Iterating a snapshot avoids ConcurrentModificationException when a listener unregisters
        // itself during the callback.
        for (final CompanionListener listener : new ArrayList<>(this.companionListeners)) {
            listener.onFreeCompanionChanged();
        }
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder().append("FreeCompanionManager").append('{')
                .append("m_freeCompanionBreedId=").append(this.freeCompanionBreedId).append('}');
        return buffer.toString();
    }
}
