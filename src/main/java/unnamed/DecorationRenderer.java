/*
 * Wraps a LootChest as room content of type DECORATION that always reports ready and offers every
 * GemId.
 */
package unnamed;

public final class DecorationRenderer extends RoomContentWrapper<LootChest>
{
    public DecorationRenderer(final LootChest handler) {
        super(handler);
    }
    
    @Override
    public boolean isReady2() {
        return true;
    }
    
    @Override
    public GemId[] getGemIds() {
        // values() returns a fresh array on each call, so a caller may change it without touching
        // the enum.
        return GemId.values();
    }
    
    @Override
    public RoomContentType getContentType() {
        return RoomContentType.DECORATION;
    }
    
    @Override
    public void handleContent(final PolymorphicElement element) {
        if (element.getTypeId() == 7) {}
    }
}
