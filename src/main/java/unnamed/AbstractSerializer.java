package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSerializer extends PartBufferCodec {
    protected final ChannelOwner owner;

    /**
     * The channel's protocol state that a serializer writes and reads (PayloadSerializer's is a
     * Payload2); null until set.
     */
    protected Object protocolState;

    private List<ChildSerializer> children;

    AbstractSerializer(ChannelOwner channel) {
        this.owner = channel;
    }

    public Object getProtocolState() {
        return this.protocolState;
    }

    public void setProtocolState(Object protocolState) {
        this.protocolState = protocolState;
    }

    /**
     * Refreshes each registered child in the order added. Does nothing if no child was ever added.
     */
    public void refresh() {
        if (this.children != null) {
            // For each associated serializer
            for (ChildSerializer child : this.children) {
                // Refresh the serializer
                child.refresh();
            }
        }
    }

    // Add a serializer to the serializer list, once.
    public void addChild(ChildSerializer child) {
        // The list is created on the first add, so refresh has to allow for null.
        if (this.children == null) {
            this.children = new ArrayList<ChildSerializer>();
        }
        if (!this.children.contains(child)) {
            this.children.add(child);
        }
    }
}
