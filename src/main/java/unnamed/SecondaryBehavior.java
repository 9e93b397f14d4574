package unnamed;

import java.nio.ByteBuffer;

/**
 * The second part of a cloned invocation: the clone's data (its summon record, SummonRecord), written
 * from its data and read back into it (built first when there is none yet). Nothing is written
 * before the data exists.
 */
public class SecondaryBehavior extends PartBufferCodec {
	private final AbstractClonedInvocation owner;

	public SecondaryBehavior(final AbstractClonedInvocation owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void write(final ByteBuffer buffer) {
		// With no factory, this part writes no bytes at all.
		if (this.owner.cloneFactory == null) {
			return;
		}
		final SummonRecord record = new SummonRecord();
		this.owner.cloneFactory.accepts(record);
		record.write(buffer);
	}

	@Override
	public void read(final ByteBuffer buffer, final int version) {
		// The record is read before the factory is checked, so the buffer always advances past it.
		final SummonRecord record = new SummonRecord();
		record.read(buffer);
		// A missing factory is created here, so a read always ends with one.
		if (this.owner.cloneFactory == null) {
			this.owner.initCloneFactory();
		}
		this.owner.cloneFactory.rejects(record);
	}
}
