/*
 * Wraps local room content for the decoration category, offering two gem ids and loading item ids
 * from merchant messages into the content.
 */
package unnamed;

import java.util.ArrayList;

public final class GemDecorationHandler extends RoomContentWrapper<LocalRoomContent> {

    public GemDecorationHandler(final LocalRoomContent localRoomContent) {
        super(localRoomContent);
    }

    @Override
    public boolean isAvailable() {
        // Only content with no items counts as available.
        return this.content.getItemCount() == 0;
    }

    @Override
    public GemId[] getGemIds() {
        return new GemId[]{GemId.GEM_ID_DECORATION, GemId.GEM_ID_MERCHANT};
    }

    @Override
    public RoomContentType getCategory() {
        return RoomContentType.DECORATION;
    }

    @Override
    public void handleContent(final PolymorphicElement content) {
        // Elements with any other type id are ignored; only type id 3 is cast to ContentMessage.
        if (content.getTypeId() == 3) {
            final ArrayList<MerchantItem> items = ((ContentMessage)content).content.merchantItems;
            final int[] ids = new int[items.size()];
            for (int i = 0, size = items.size(); i < size; ++i) {
                ids[i] = items.get(i).itemId;
            }
            this.content.setItemIds(ids);
            // Refresh runs after the ids are stored, so it sees the new ids in merchant list
            // order.
            this.content.refresh();
        }
    }

}
