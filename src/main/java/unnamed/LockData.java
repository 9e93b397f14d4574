package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the locks granted to a player. Granting an id already granted, or revoking one that
 * is not, changes nothing.
 */
public class LockData {

    /**
     * A plain HashSet, so grants and revokes from several threads need outside locking.
     */
    private final Set<Integer> granted = new HashSet<>();

    public void grant(final int lockId) {
        granted.add(lockId);
    }

    public void revoke(final int lockId) {
        granted.remove(lockId);
    }
}
