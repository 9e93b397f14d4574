/*
 * Holds the process-wide table of LockValues keyed by their id and answers questions about them.
 * isLockHeld checks a lock's condition through the server session's condition evaluator,
 * isLockEnabled reads its flag, and sendLocks turns the stored locks into LockStatePackets.
 * Granting and revoking act on the player's own lock data, not on this table.
 */
package unnamed;

import org.apache.log4j.Logger;

public class LockRegistry
{
    private static final Logger LOGGER;
    public static final LockRegistry INSTANCE;
    private IntMap<LockValue> locks;

    public LockRegistry() {
        super();
        this.locks = new IntMap<>();
    }

    public void addLock(final LockValue lock) {
        this.locks.put(lock.getId(), lock);
    }

    /**
     * When b is true, one extra packet of the DEFAULT kind is added after the lock packets.
     */
    public void sendLocks(final PacketSink sink, final boolean b) {
        final MapEntry e = this.locks.valueCollection();
        while (e.hasNext()) {
            e.removeEntry();
            sink.add(new LockStatePacket((LockValue)e.value()));
        }
        if (b) {
            sink.add(new LockStatePacket(LockKind.DEFAULT));
        }
    }

    public void grantLock(final PlayerEntity player, final int id) {
        player.getLockData().grant(id);
    }

    public void revokeLock(final PlayerEntity player, final int id) {
        player.getLockData().revoke(id);
    }

    public boolean isLockHeld(final int id) {
        final LockValue lockValue = this.locks.get(id);
        // An unknown id logs a warning with a stack trace and counts as not held.
        if (lockValue == null) {
            LockRegistry.LOGGER.warn("[LOCK] On essaye de r\u00e9cup\u00e9rer l'\u00e9tat d'un verrou inexistant id=" + id, new Exception());
            return false;
        }
        // A lock with a null condition is never held, so the evaluator is not called for it.
        if (lockValue.getCondition().isNull()) {
            return false;
        }
        return ServerSession.getInstance().getConditionEvaluator().evaluate(lockValue.getCondition());
    }

    public boolean isLockEnabled(final int id) {
        final LockValue lockValue = this.locks.get(id);
        if (lockValue == null) {
            LockRegistry.LOGGER.warn("[LOCK] On essaye de r\u00e9cup\u00e9rer l'\u00e9tat d'un verrou inexistant id=" + id, new Exception());
            return false;
        }
        return lockValue.isEnabled();
    }

    /**
     * Linear scan returning the id of the first lock found whose key id matches, or -1 when none
     * does.
     */
    public int findLockIdByKey(final int keyId) {
        final MapEntry e = this.locks.valueCollection();
        while (e.hasNext()) {
            e.removeEntry();
            final LockValue lockValue = (LockValue)e.value();
            if (lockValue.getKeyId() == keyId) {
                return lockValue.getId();
            }
        }
        return -1;
    }

    static {
        LOGGER = Logger.getLogger(LockRegistry.class);
        INSTANCE = new LockRegistry();
    }
}
