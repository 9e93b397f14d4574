package unnamed;

public class NameChangeHandler implements PacketHandler3 {

    /**
     * Passes the entry's string value to the model.
     */
    @Override
    public boolean handle(Event6 entry) {
        // Every entry routed here must be a BaseEntry; any other type throws ClassCastException.
        BaseEntry baseEntry = (BaseEntry) entry;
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
