/*
 * Logs an error for each MapDataEvent whose map is still marked loaded, and returns true whether
 * or not it logged.
 */
package unnamed;

class UnloadCheckListener implements Filter2<MapDataEvent> {
    final DynamicDataManager manager;

    UnloadCheckListener(DynamicDataManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean execute(MapDataEvent evt) {
        if (evt.loaded) {
            DynamicDataManager.log.error("Map non déchargée. Il faut appeler unloadDynamicDataFromAllMaps");
        }
        return true;
    }
}
