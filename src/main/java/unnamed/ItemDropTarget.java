/*
 * Singleton selection handler for dropping a chosen item at a position. setItemData stores the
 * item and a quality byte. applyAt sends a position update packet built from the inherited
 * target's id, the item id, the quality and the coordinates. onApplied copies the item onto the
 * current target when it is the handled one, and refresh passes item and target to the drop
 * handler the constructor created and registered.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

public class ItemDropTarget extends AbstractSelectionHandler {
    /**
     * Created once by the static initializer and returned by getInstance.
     */
    private static ItemDropTarget instance;
    private Item9 item;
    /**
     * Forwarded as the packet mode in applyAt.
     */
    private byte quality;

    private ItemDropTarget() {
        this.item = null;
        // The handler is created and registered with the client game context when the single
        // instance is built.
        this.interactionHandler = DropInteractionHandler.create();
        ((ClientGameContext) WakfuClientInstance.getInstance().getContext()).register((DropInteractionHandler) this.interactionHandler);
    }

    public static ItemDropTarget getInstance() {
        return ItemDropTarget.instance;
    }

    public void setItemData(final Item9 item, final byte quality) {
        this.item = item;
        this.quality = quality;
    }

    public Item9 getItem() {
        return this.item;
    }

    @Override
    protected SizedIterable createDescriptor() {
        return this.item;
    }

    @Override
    protected void applyAt(final int x, final int y, final short z) {
        final PositionUpdatePacket message = new PositionUpdatePacket();
        // The target's id fills the guild-id field and the item id fills the player-id field, so
        // both target and item must be set before this runs.
        message.setGuildId(this.target.getId());
        message.setPlayerId(this.item.getId());
        message.setMode(this.quality);
        message.setPosition(x, y, z);
        GameContext.getInstance().getNetwork().send(message);
    }

    @Override
    protected void onApplied() {
        // Compared by reference with the current target.
        if (this.target == GameContext.getInstance().getCurrentTarget()) {
            GameContext.getInstance().getCurrentTarget().setItem(this.item);
        }
    }

    @Override
    protected String getText() {
        return "";
    }

    @Override
    protected String getLabelKey() {
        if (this.item != null) {
            // Shows the item's iconUrl field, or null when no item is set.
            return (String) this.item.getFieldValue("iconUrl");
        }
        return null;
    }

    @Override
    protected byte getMode() {
        return 0;
    }

    @Override
    public long getId() {
        return 0L;
    }

    @Override
    public void onIdChanged(final long newId) {
    }

    @Override
    public void refresh() {
        super.refresh();
        // Both item and target must be set; otherwise only the parent refresh runs.
        if (this.item != null && this.target != null) {
            ((DropInteractionHandler) this.interactionHandler).handleDrop(this.item, this.target);
        }
    }

    static {
        ItemDropTarget.instance = new ItemDropTarget();
    }
}
