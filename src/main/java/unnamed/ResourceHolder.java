/*
 * Message that carries a resource for an owning effect and instance id; visitors receive it
 * through handleMessage1.
 */
package unnamed;

public class ResourceHolder extends AbstractResourceMessage {

    protected ResourceHolder() {
        super();
    }

    public ResourceHolder(ActiveEffect owner, long instanceId) {
        this();
        setOwner(owner);
        setInstanceId(instanceId);
    }

    @Override
    protected void accept(PacketVisitor visitor) {
        visitor.handleMessage1(this);
    }

    @Override
    public void clean() {
        // Releases the held resource first, since resetFields would otherwise drop the reference.
        if (this.resource != null) this.resource.release();
        resetFields();
    }
}
