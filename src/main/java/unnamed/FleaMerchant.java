package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class FleaMerchant extends InteractiveElement {
    static final Logger LOGGER = Logger.getLogger(FleaMerchant.class);

    public static final short CURRENT_VERSION = 1;

    private int templateId;
    private long merchantUid;
    private short itemCount;
    private boolean opened;

    protected FleaMerchant() {
    }

    /**
     * Wire order is uid (long), template id (int), item count (short), opened flag (byte). Only a
     * byte of 1 counts as opened.
     */
    @Override
    protected void readData(ByteBuffer buffer) {
        this.merchantUid = buffer.getLong();
        this.templateId = buffer.getInt();
        this.itemCount = buffer.getShort();
        this.opened = buffer.get() == 1;
    }

    /**
     * Resets every field, because checked-out instances may be reused from an earlier use.
     */
    @Override
    public void onCheckOut() {
        super.onCheckOut();
        this.setActive(true);
        this.setVersion(CURRENT_VERSION);
        this.setVisible(true);
        this.setInteractive(true);
        this.setSelectable(true);
        this.templateId = 0;
        this.merchantUid = 0;
        this.itemCount = 0;
        this.opened = false;
    }

    /**
     * The merchant can only be removed once it holds no items.
     */
    @Override
    public boolean canBeRemoved() {
        return isEmpty();
    }

    public boolean isEmpty() {
        return itemCount == 0;
    }

    @Override
    public void applyGems(ItemGems gems) {
    }

    @Override
    public GemId[] getGemIds() {
        return new GemId[]{GemId.GEM_ID_MERCHANT};
    }

    /**
     * These three actions are handled here and reported as consumed. Every other action falls
     * through to the parent class.
     */
    @Override
    public boolean onAction(ElementAction action, ActionContext source) {
        prepareAction(action);
        switch (action) {
            case ASK_INFORMATIONS:
            case START_MANAGE:
            case STOP_MANAGE:
                runAction(action);
                return true;
        }
        return super.onAction(action, source);
    }

    /**
     * There is no default action; START_MANAGE and STOP_MANAGE have to be chosen explicitly.
     */
    @Override
    public ElementAction getDefaultAction() {
        return ElementAction.NONE;
    }

    @Override
    public ElementAction[] getEnabledActions() {
        return new ElementAction[]{
                ElementAction.START_MANAGE,
                ElementAction.STOP_MANAGE
        };
    }

    @Override
    protected ContextMenuAction[] getActionDescriptors() {
        return new ContextMenuAction[]{
                ActionRegistry.MANAGE_FLEA_ACTION.getAction(),
                ActionRegistry.BROWSE_FLEA_ACTION.getAction()
        };
    }

    @Override
    public String getName() {
        // Falls back to "<UNKNOWN>" when the template id has no registry entry, which includes id
        // 0 after a reset.
        ItemBase itemTemplate = EntityRegistry.getInstance().getById(this.templateId);
        return itemTemplate != null ? itemTemplate.getName() : "<UNKNOWN>";
    }

    public long getMerchantUid() {
        return merchantUid;
    }

    @Override
    protected void handleElement(PolymorphicElement poly) {
        // Only elements with type id 1 carry merchant data; others are ignored.
        if (poly.getTypeId() == 1) {
            TypeOneElement info = (TypeOneElement) poly;
            this.merchantUid = info.data.uid;
        }
    }

    public boolean isOpened() {
        return opened;
    }

    public int getPrice() {
        ItemBase itemTemplate = EntityRegistry.getInstance().getById(this.templateId);
        // Returns -1 as the price when the template cannot be found.
        return itemTemplate != null ? itemTemplate.getPrice() : -1;
    }

    @Override
    public DisplayMode getDisplayMode() {
        return DisplayMode.MERCHANT_DISPLAY;
    }
}
