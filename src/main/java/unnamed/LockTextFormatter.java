package unnamed;

/**
 * The line a dungeon's map point shows about the lock on it: the lock's text ("lock." + its id)
 * while the lock is enabled, and nothing otherwise.
 */
final class LockTextFormatter {
    private LockTextFormatter() {
    }

    static String getLockText(final ActiveManager player, final int lockId) {
        // The player is not consulted; only the registry's enabled flag decides.
        if (!LockRegistry.INSTANCE.isLockEnabled(lockId)) {
            return "";
        }
        return LocalizationManager.getInstance().getString("lock." + lockId);
    }
}
