/*
 * Handles opcode 13200. A cleared message is answered with an initialized EmptyMessage; otherwise
 * each GuildStatus key of the saved table goes into a new ElementProgressTracker, which is sent
 * through NetworkHub.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

class SaveRequestHandler implements ModuleMessageHandler<Message13200> {
    @Override
    public boolean handle(Message13200 packet) {
        if (packet.isCleared()) {
            EmptyMessage saveAck = new EmptyMessage();
            saveAck.initialize();
            NetworkHub.INSTANCE.send(saveAck);
        } else {
            HashTable savedData = packet.getData();
            List list = Arrays.asList(savedData.keys(new GuildStatus[0]));
            ElementProgressTracker restored = new ElementProgressTracker(list);
            for (Object obj : list) {
                GuildStatus status = (GuildStatus) obj;
                long progress = savedData.get(status);
                // Only positive progress is added, but zero or negative keys are still in the list
                // passed to the tracker's constructor.
                if (progress > 0) {
                    restored.addProgress(status, progress);
                }
            }
            NetworkHub.INSTANCE.send(restored);
        }
        return false;
    }

    @Override
    public int getOpcode() {
        return 13200;
    }
}
