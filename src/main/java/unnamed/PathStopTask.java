/*
 * Deferred task that sends a path stop to the server only while the manager's current token still
 * equals the token captured at creation. Otherwise it does nothing beyond a debug log.
 */
package unnamed;

class PathStopTask implements Runnable {
    final int pathId;
    final PathManager owner;

    PathStopTask(final PathManager owner, final int pPathId) {
        this.owner = owner;
        pathId = pPathId;
    }

    @Override
    public void run() {
        if (owner.currentPathToken == pathId) {
            if (PathManager.DEBUG_MODE) {
                PathManager.LOGGER.info("==> Envoi du chemin stop tokenisé " + pathId + " au serveur: " + owner.pendingPath);
            }
            owner.sendPathStop();
        } else if (PathManager.DEBUG_MODE) {
            PathManager.LOGGER.info("Chemin tokenisé " + pathId + " annulé");
        }
    }
}
