/*
 * Singleton frame that keeps a local chunk store in step with chunk-list packets (id 2058) and
 * passes over every other message. Each packet's timestamp is checked against the shared sync
 * timestamp. A newer packet resets the stored chunks, then the packet's chunks are added. A sync
 * message then tells listeners whether that reset happened. The start, stop and tick hooks do
 * nothing, and the frame id is 0.
 */
package unnamed;

import org.apache.log4j.Logger;

public final class ClientSyncHandler implements GameFrame
{
    private static final boolean DEBUG = false;
    private final Logger logger;
    private static final ClientSyncHandler INSTANCE;
    
    public ClientSyncHandler() {
        super();
        this.logger = Logger.getLogger(ClientSyncHandler.class);
    }
    
    public static ClientSyncHandler getInstance() {
        return INSTANCE;
    }
    
    @Override
    public void onStart(final Session frameHandler, final boolean firstTime) {
    }
    
    @Override
    public void onStop(final Session frameHandler, final boolean finalRemoval) {
    }
    
    @Override
    public long getId() {
        return 0L;
    }
    
    @Override
    public void onTick(final long deltaTimeInMillis) {
    }
    
    @Override
    public boolean onMessage(final BaseMessage message) {
        switch (message.getId()) {
            case 2058: {
                final ChunkListPacket packet = (ChunkListPacket)message;
                // Stays false when the timestamps are equal. With stored 12 and packet 12, the old
                // chunks are kept and the new ones are appended. With stored 10 and packet 12, the
                // store is cleared first and the flag becomes true.
                boolean changed = false;
                // Packets older than the current state are ignored
                if (ChunkSyncState.getInstance().getTimestamp() > packet.getTimestamp()) {
                    return false;
                }
                // A newer packet replaces all stored chunks
                if (ChunkSyncState.getInstance().getTimestamp() < packet.getTimestamp()) {
                    ChunkStore.getInstance().clear();
                    ChunkSyncState.getInstance().setTimestamp(packet.getTimestamp());
                    changed = true;
                }
                for (final byte[] chunk : packet.getChunks()) {
                    ChunkStore.getInstance().addChunk(chunk);
                }
                // Sent after the chunks are stored, so listeners that read ChunkStore already see
                // the packet's data.
                final ChunkSyncMessage msg = new ChunkSyncMessage();
                msg.setMessageType(17723);
                msg.setChanged(changed);
                EventBus.getInstance().send(msg);
                // Both 2058 outcomes return false; every other id falls to the default branch and
                // returns true.
                return false;
            }
            default: {
                return true;
            }
        }
    }
    
    static {
        INSTANCE = new ClientSyncHandler();
    }
}
