/*
 * World action carrying a pair of partition coordinates. writeTo appends, and readFields consumes,
 * the two shorts after the base class's fields, X before Y in both. The handle methods pass the
 * action to the client or server handler.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TopologyCreate extends WorldAction {
	private short partitionX;
	private short partitionY;

	/**
	 * Leaves both coordinates at 0 until readFields sets them.
	 */
	TopologyCreate() {
		super();
	}

	public TopologyCreate(final short partitionX, final short partitionY) {
		super();
		this.partitionX = partitionX;
		this.partitionY = partitionY;
	}

	@Override
	public CommandType createMessage() {
		return CommandType.TOPOLOGY_CREATE;
	}

	@Override
	protected void writeTo(final ByteArrayBuilder bw) {
		super.writeTo(bw);
		bw.writeShort(partitionX);
		bw.writeShort(partitionY);
	}

	@Override
	protected void readFields(final ByteBuffer bb) {
		// The base fields must be read first to mirror writeTo; reading the shorts earlier would
		// misalign every later read.
		super.readFields(bb);
		partitionX = bb.getShort();
		partitionY = bb.getShort();
	}

	@Override
	public void handleClient(final ClientWorldActionHandler handler) {
		handler.visit(this);
	}

	@Override
	public void handleServer(final ServerWorldActionHandler handler) {
		handler.process(this);
	}

	public short getPartitionX() {
		return partitionX;
	}

	public short getPartitionY() {
		return partitionY;
	}

	@Override
	public String toString() {
		// Prints both coordinates and then the base class's own text.
		return "TopologyCreate{" + "m_partitionX=" + partitionX + ", m_partitionY="
				+ partitionY + "} " + super.toString();
	}
}
