package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/**
 * A pool of byte buffers of one size, made once: {@link #acquire()} lends a free one (cleared),
 * or null when every buffer is lent; {@link #recycle(PooledBuffer)} takes it back. Each buffer
 * keeps its place in the pool as its id.
 */
public final class BufferPool {

	private final PooledBuffer[] buffers;
	private final ArrayDeque<PooledBuffer> free;
	private final int bufferSize;

	public BufferPool(final int bufferSize, final int bufferCount, final boolean direct) {
		this.bufferSize = bufferSize;
		this.buffers = new PooledBuffer[bufferCount];
		this.free = new ArrayDeque<PooledBuffer>(bufferCount);
		for (int i = 0; i < bufferCount; ++i) {
			// Every buffer is allocated here, once; direct ones are allocated outside the Java
			// heap.
			final ByteBuffer buffer = direct ? ByteBuffer.allocateDirect(bufferSize) : ByteBuffer.allocate(bufferSize);
			// i is the buffer's place in buffers, which recycle checks its id against.
			this.buffers[i] = new PooledBuffer(buffer, i, i, this);
			this.free.add(this.buffers[i]);
		}
	}

	/** A free buffer, cleared, or null when all are lent. */
	public synchronized PooledBuffer acquire() {
		final PooledBuffer buffer = this.free.poll();
		if (buffer != null) {
			// clear resets only the position and limit; the old bytes stay until they are
			// overwritten.
			buffer.getBuffer().clear();
		}
		return buffer;
	}

	/** Takes a lent buffer back; a buffer of another pool, or already back, is ignored. */
	public synchronized void recycle(final PooledBuffer buffer) {
		final int id = buffer.getId();
		// A foreign or already-returned buffer is dropped silently, so recycling twice never lends
		// one buffer to two holders.
		if (id < 0 || id >= this.buffers.length || this.buffers[id] != buffer || this.free.contains(buffer)) {
			return;
		}
		this.free.add(buffer);
	}

	public int getBufferSize() {
		return this.bufferSize;
	}

	public int getBufferCount() {
		return this.buffers.length;
	}

	public synchronized int getFreeCount() {
		return this.free.size();
	}
}
