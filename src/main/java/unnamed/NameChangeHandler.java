package unnamed;

public class NameChangeHandler implements ModuleMessageHandler {

    /**
     * Passes the entry's string value to the model.
     */
    @Override
    public boolean handle(BaseMessage entry) {
        // Every message routed here must be a BaseSlot; any other type throws ClassCastException.
        BaseSlot baseEntry = (BaseSlot) entry;
        NameChangeModel.getInstance().setName(baseEntry.getStringValue());
        return false;
    }

    /**
     * Gets the handler ID.
     */
    @Override
    public int getId() {
        return 0x4728;
    }

}
