/*
 * Hands each MapDataEvent to the manager's handleMap, logging any exception instead of propagating
 * it, and returns true even after a failure.
 */
package unnamed;

/**
 * Procédure transmettant chaque carte au gestionnaire, les erreurs sont journalisées.
 */
class DynamicDataUnloadListener implements Filter2<MapDataEvent> {
    final DynamicDataManager manager;

    DynamicDataUnloadListener(DynamicDataManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean execute(MapDataEvent evt) {
        try {
            this.manager.handleMap(evt);
        }
        catch (Exception e) {
           DynamicDataManager.log.error("", e);
        }
        return true;
    }
}
