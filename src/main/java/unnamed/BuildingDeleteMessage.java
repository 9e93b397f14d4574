/*
 * Carries one building uid as a world action. writeTo appends the uid after the parent's fields,
 * and readFields reads it back in that same order, so the two must stay in step. Client and server
 * handlers receive the message through visit.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BuildingDeleteMessage extends WorldAction {
    private long buildingUid;

    /**
     * Leaves the uid at 0 until readFields fills it from a buffer.
     */
    BuildingDeleteMessage() {
    }

    public BuildingDeleteMessage(final long buildingUid) {
        this.buildingUid = buildingUid;
    }

    @Override
    public CommandType createMessage() {
        return CommandType.BUILDING_DELETE;
    }

    @Override
    protected void writeTo(final ByteArrayBuilder v) {
        super.writeTo(v);
        v.writeLong(this.buildingUid);
    }

    @Override
    protected void readFields(final ByteBuffer buffer) {
        super.readFields(buffer);
        this.buildingUid = buffer.getLong();
    }

    @Override
    public void handleClient(final ClientWorldActionHandler handler) {
        handler.visit(this);
    }

    @Override
    public void handleServer(final ServerWorldActionHandler handler) {
        handler.visit(this);
    }

    public long getBuildingUid() {
        return this.buildingUid;
    }

    @Override
    public String toString() {
        return "BuildingDelete{m_buildingUid=" + this.buildingUid + "} " + super.toString();
    }
}
