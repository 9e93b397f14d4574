package unnamed;

public class NameChangeHandler implements PacketHandler3 {

    /**
     * Passes the entry's string value to the model.
     */
    @Override
    public boolean handle(ActionEvent2 entry) {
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
