package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The companions of the accounts known to the client, by account.
 */
public final class CompanionStore {
    public static final CompanionStore INSTANCE = new CompanionStore();
    /**
     * The same object as INSTANCE, under a second name.
     */
    public static final CompanionStore instance = INSTANCE;

    private final HashMap<Long, ArrayList<CompanionState>> byAccount = new HashMap<Long, ArrayList<CompanionState>>();

    private CompanionStore() {
    }

    public synchronized void add(long accountId, CompanionState companion) {
        ArrayList<CompanionState> companions = this.byAccount.get(accountId);
        if (companions == null) {
            companions = new ArrayList<CompanionState>();
            this.byAccount.put(accountId, companions);
        }
        // Any companion with the same id is dropped first, so an account holds each id once; a
        // re-added companion moves to the end.
        companions.removeIf(c -> c.getId() == companion.getId());
        companions.add(companion);
    }

    public synchronized List<CompanionState> getCompanions(long accountId) {
        ArrayList<CompanionState> companions = this.byAccount.get(accountId);
        // A copy of the list: changing it does not change the store, but the CompanionState
        // objects are shared.
        return companions == null ? new ArrayList<CompanionState>() : new ArrayList<CompanionState>(companions);
    }

    /**
     * The companion of this id, whatever its account; null when unknown.
     */
    public synchronized CompanionState getById(long id) {
        // With the same id under two accounts, which one is found follows HashMap order and is not
        // fixed.
        for (ArrayList<CompanionState> companions : this.byAccount.values()) {
            for (CompanionState companion : companions) {
                if (companion.getId() == id) {
                    return companion;
                }
            }
        }
        return null;
    }

    /**
     * The account's companion of this id, null when it has none.
     */
    public synchronized CompanionState find(long accountId, long companionId) {
        // Walks a copy; the lock is reentrant, so calling getCompanions here is allowed.
        for (CompanionState companion : getCompanions(accountId)) {
            if (companion.getId() == companionId) {
                return companion;
            }
        }
        return null;
    }

    public CompanionState getCompanion(long accountId, long companionId) {
        return find(accountId, companionId);
    }

    /**
     * Whether the account has a companion of this template.
     */
    public synchronized boolean hasCompanion(long accountId, int companionId) {
        for (CompanionState companion : getCompanions(accountId)) {
            // The short template id is widened to int for the comparison.
            if (companion.getCompanionId() == companionId) {
                return true;
            }
        }
        return false;
    }
}
