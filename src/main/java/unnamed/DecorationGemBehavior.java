/*
 * Wraps a gem as decoration room content: it is always usable and accepts the decoration and
 * merchant gem ids.
 */
package unnamed;

public final class DecorationGemBehavior extends RoomContentWrapper<GemElement> {
    public DecorationGemBehavior(final GemElement gem) {
        super(gem);
    }

    @Override
    public boolean isUsable() {
        return true;
    }

    @Override
    public GemId[] getAcceptedGemIds() {
        // A new array is built on every call, so a caller changing it cannot affect later results.
        return new GemId[]{GemId.GEM_ID_DECORATION, GemId.GEM_ID_MERCHANT};
    }

    @Override
    public RoomContentType getContentType() {
        return RoomContentType.DECORATION;
    }

    @Override
    public void handleContent(final PolymorphicElement content) {
        final int typeId = content.getTypeId();

        if (typeId == 8) {
        }
    }
}
