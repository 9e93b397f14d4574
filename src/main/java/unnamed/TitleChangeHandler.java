package unnamed;

public class TitleChangeHandler implements ModuleMessageHandler {

    /**
     * Passes the entry's string value to the model.
     */
    @Override
    public boolean handle(BaseMessage entry) {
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
