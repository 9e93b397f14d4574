/*
 * Wraps a buffer with an id and the pool that owns it. release hands this handle back to that pool
 * for recycling.
 */
package unnamed;

import java.nio.Buffer;

public final class PooledBuffer implements BufferHandle {
    private final Buffer buffer;
    private final BufferPool pool;
    private final int id;

    public PooledBuffer(Buffer b, int buffIndex, int id, BufferPool pool) {
        this.buffer = b;
        this.id = id;
        this.pool = pool;
    }

    @Override
    public final Buffer getBuffer() {
        return this.buffer;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final void release() {
        assert (this.pool != null);
        this.pool.recycle(this);
    }
}
