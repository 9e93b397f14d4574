package unnamed;

public class RankDirtyHandler implements PacketHandler3 {
    @Override
    public boolean handle(ActionEvent2 action) {
        // Ranks are stored first; the dirty flag is cleared only afterwards.
        BaseSlot slot = (BaseSlot) action;
        GameContext3.getInstance().setRanks(slot.getRanks());
        EventBus2.getInstance().setProperty("rankModificationDirty", false);
        return false;
    }

    @Override
    public int getId() {
        return 0x4724;
    }
}
