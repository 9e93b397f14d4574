/*
 * Handles message 0x4724 by storing the message's ranks in the guild management state, clearing
 * rankModificationDirty, and returning false.
 */
package unnamed;

public class RankDirtyHandler implements ModuleMessageHandler {
    @Override
    public boolean handle(BaseMessage action) {
        BaseSlot slot = (BaseSlot) action;
        GuildManagementState.getInstance().setRanks(slot.getRanks());
        PropertyBus.getInstance().setProperty("rankModificationDirty", false);
        return false;
    }

    @Override
    public int getId() {
        return 0x4724;
    }
}
