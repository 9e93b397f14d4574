/*
 * Handles one gem or powder binary record by looking up the item with the same id in the entity
 * registry and registering its display, graphics, level and id with the gem level manager. Records
 * with no matching item are warned about and skipped, and an IllegalArgumentException from
 * registration is logged as an error instead of propagating.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.GemAndPowderBinaryData;

class GemAndPowderDataHandler implements ParamBinaryHandler<GemAndPowderBinaryData>
{
    final GemAndPowderDataLoader owner;
    
    GemAndPowderDataHandler(final GemAndPowderDataLoader loader) {
        super();
        this.owner = loader;
    }
    
    @Override
    public void handle(final GemAndPowderBinaryData data) {
        final ItemBase item = EntityRegistry.getInstance().getById(data.getId());
        if (item == null) {
            GemAndPowderDataLoader.LOGGER.warn("Impossible de trouver la gemme/poudre d'id " + data.getId());
            return;
        }
        try {
            GemLevelManager.INSTANCE.setGemValue(item.getDisplay(), item.getGraphics(), item.getLevel(), item.getId());
        }
        catch (IllegalArgumentException e) {
            GemAndPowderDataLoader.LOGGER.error("Gemme d'id " + item.getId() + " - " + e.getMessage(), e);
        }
    }
}
