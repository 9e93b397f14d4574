package unnamed;

public class ProtocolMessage extends BaseSlot {
    private final PacketData data;
    
    public ProtocolMessage(final PacketData data) {
        this.data = data;
    }
    
    @Override
    public int getId() {
        // Fixed message id, the same for every instance whatever the payload.
        return 16830;
    }
    
    public PacketData getData() {
        return data;
    }
}
