package unnamed;

public class TitleChangeHandler implements PacketHandler3 {

    /**
     * Passes the entry's string value to the model.
     */
    @Override
    public boolean handle(Event6 entry) {
        BaseEntry baseEntry = (BaseEntry) entry;
        // Sets the title, not the name, on the same model that NameChangeHandler updates.
        NameChangeModel.getInstance().setTitle(baseEntry.getStringValue());
        return false;
    }

    /**
     * Gets the handler ID.
     */
    @Override
    public int getId() {
        return 0x4729;
    }

}
