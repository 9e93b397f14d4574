package unnamed;

import java.util.Iterator;

class QuestEventHandler implements PacketHandler3<Message15998> {
    @Override
    public boolean handle(Message15998 message) {
        // The quest inventory must be a ZoneSource. Every entry then applies its state to one
        // shared snapshot, in message order.
        ZoneSource accessor = (ZoneSource) GameContext.getInstance().getLocalPlayer().getInventory(InventoryType.QUEST);
        StateSnapshot processor = new StateSnapshot((StateTarget) accessor);

        Iterator it = message.entryIterator();
        while (it.hasNext()) {
            BinarySerializable2 element = (BinarySerializable2) it.next();
            element.applyState(processor);
        }
        return false;
    }

    @Override
    public int getId() {
        return 15998;
    }
}
