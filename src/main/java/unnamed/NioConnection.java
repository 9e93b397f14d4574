package unnamed;

import io.netty.channel.ChannelFuture;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.ArrayDeque;

import org.apache.log4j.Logger;

/**
 * A connection to the other end (the game server, a proxy...) over a socket channel that an
 * NioWorker serves. The entity bound to it gets what arrives; write queues bytes that
 * flushPending sends when the channel can take them.
 */
public class NioConnection {
	protected static final Logger logger = Logger.getLogger(NioConnection.class);

	private SocketChannel channel;
	private NioWorker worker;
	private ConnectionEntity entity;
	/**
	 * Guarded by its own monitor: write may run on any thread while the worker thread flushes.
	 */
	private final ArrayDeque<ByteBuffer> pending = new ArrayDeque<ByteBuffer>();

	public void setChannel(final SocketChannel channel) {
		this.channel = channel;
	}

	public SocketChannel getChannel() {
		return this.channel;
	}

	public void setWorker(final NioWorker worker) {
		this.worker = worker;
	}

	public NioWorker getWorker() {
		return this.worker;
	}

	/** The entity that gets what arrives on this connection. */
	public void bind(final ConnectionEntity entity) {
		this.entity = entity;
	}

	public ConnectionEntity getEntity() {
		return this.entity;
	}

	public boolean isConnected() {
		return this.channel != null && this.channel.isConnected();
	}

	public InetAddress getInetAddress() {
		// Null while there is no channel or no socket, so toString works before and after release.
		return this.channel != null && this.channel.socket() != null ? this.channel.socket().getInetAddress() : null;
	}

	/**
	 * The future that completes when the connection closes; a socket channel served by an
	 * NioWorker has none (null), only a Netty connection has one.
	 */
	public ChannelFuture getCloseFuture() {
		return null;
	}

	/** Queues the bytes and sends what the channel takes now. */
	public void write(final byte[] data) {
		synchronized (this.pending) {
			this.pending.addLast(ByteBuffer.wrap(data));
		}
		// False means bytes are still queued, or there is no channel yet; the worker is then asked
		// to flush again later.
		if (!flushPending() && this.worker != null) {
			this.worker.requestWrite(this);
		}
	}

	/**
	 * Sends the queued bytes the channel takes; true when nothing is left to send. A failed send
	 * closes the connection.
	 */
	public boolean flushPending() {
		if (this.channel == null) {
			return false;
		}
		synchronized (this.pending) {
			try {
				// Buffers go out in queue order. A head the channel took only in part stays first,
				// so the next flush resumes inside it and nothing queued after it is sent early.
				while (!this.pending.isEmpty()) {
					final ByteBuffer head = this.pending.peekFirst();
					this.channel.write(head);
					if (head.hasRemaining()) {
						return false;
					}
					this.pending.pollFirst();
				}
			} catch (IOException e) {
				logger.error("Erreur lors de l'envoi des données en attente", e);
				// The channel is closed, but the queue keeps the unsent bytes until release.
				close();
				return false;
			}
		}
		return true;
	}

	public void close() {
		if (this.channel != null) {
			try {
				this.channel.close();
			} catch (IOException e) {
				logger.warn("Erreur à la fermeture de la connexion", e);
			}
		}
	}

	/** Forgets the channel, the worker, the entity and what was left to send. */
	public void release() {
		// Cleared under the same lock as flushPending, so a flush in progress never sees a
		// half-cleared queue.
		synchronized (this.pending) {
			this.pending.clear();
		}
		this.channel = null;
		this.worker = null;
		this.entity = null;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{connected=" + isConnected() + ", address=" + getInetAddress() + '}';
	}
}
