package unnamed;

public class TitleChangeHandler implements PacketHandler3 {

    /**
     * Passes the entry's string value to the model.
     */
    @Override
    public boolean handle(ActionEvent2 entry) {
        BaseSlot baseEntry = (BaseSlot) entry;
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
