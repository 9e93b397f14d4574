/*
 * Serializes an Owner as an active-flag byte, a SummonRecord header, a Body and a trailing mode
 * byte. The write method uses the header and body built by the last computeSize or read call, so
 * one of them must run before write.
 */
package unnamed;

import java.nio.ByteBuffer;

 class ByteSerializerA extends PartBufferCodec {
	
	private SummonRecord header;
	
	private Body body;
	
	final Owner owner;
	
	ByteSerializerA(Owner owner) {
		this.owner = owner;
//		* drapeau (1) octets
//		* le header (item)
//		* le body (object)
//		* le mode (1)
	}

	@Override
	public void write(ByteBuffer buffer) {
		buffer.put(owner.active ? (byte) 1: 0);
		header.write(buffer);
		body.write(buffer);
		buffer.put(owner.mode);
	}

	@Override
	public void read(ByteBuffer buffer, int length) {
		// Any byte other than 1 reads back as inactive.
		owner.active = buffer.get() == 1;
		
		this.header = new SummonRecord();
		this.header.read(buffer);
		
		this.body = new Body();
		this.body.read(buffer);
		
		owner.slot = new SummonData();
		owner.slot.rejects(header);
		
		owner.holder = new BodyHolder<>();
		owner.holder.assign(body);
		
		// The final byte is the one write takes from owner.mode, and read hands it to the slot as
		// a level override.
		owner.slot.setLevelOverride(buffer.get());
	}

	@Override
	public int computeSize() {
		this.header = new SummonRecord();
		owner.slot.accepts(this.header);
		
		this.body = new Body();
		owner.holder.fill(this.body);
		
		// Example: a 10-byte header and a 20-byte body give 1 + 10 + 20 + 1 = 32 bytes.
		return 1 + header.size() + body.size() + 1;
	}
}
