/*
 * World action that carries a building uid and an item id. writeTo appends the superclass fields,
 * then the long uid, then the int item id, and readFields reads them back in that same order.
 * handleClient and handleServer pass this object to the matching client or server handler.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BuildingEquip extends WorldAction {

	private long buildingUid;
	private int itemId;

	BuildingEquip() {
	}

	public BuildingEquip(long buildingUid, int itemId) {
		this.buildingUid = buildingUid;
		this.itemId = itemId;
	}

	@Override
	public CommandType createMessage() {
		return CommandType.BUILDING_EQUIP;
	}

	@Override
	protected void writeTo(ByteArrayBuilder buffer) {
		// The superclass fields come first, and readFields calls super in the same position so the
		// byte layout on both sides matches.
		super.writeTo(buffer);
		buffer.putLong(this.buildingUid);
		buffer.putInt(itemId);
	}

	@Override
	protected void readFields(ByteBuffer buf) {
		super.readFields(buf);
		buildingUid = buf.getLong();
		itemId = buf.getInt();
	}

	@Override
	public void handleClient(ClientWorldActionHandler handler) {
		handler.visit(this);
	}

	@Override
	public void handleServer(ServerWorldActionHandler handler) {
		handler.handle(this);
	}

	public long getBuildingUid() {
		return this.buildingUid;
	}

	public void setBuildingUid(long m_buildingUid) {
		this.buildingUid = m_buildingUid;
	}

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	@Override
	public String toString() {
		return "BuildingEquip{" +
				"m_buildingUid=" + buildingUid +
				", m_itemId=" + itemId +
				"} " + super.toString();
	}
}
