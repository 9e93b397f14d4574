package unnamed;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.log4j.Logger;

/**
 * A named Netty client for proxy connections (see {@link ProxyClientConnector}). It is given the
 * factory of the connections' network entities, the decoder of the frames and the handler told of
 * the connections opening and closing; initialize() builds the client from them, start() starts
 * its network threads, and connect() opens one connection, whose {@link NioConnection} it returns.
 * <p>
 * The frames read are those of the game server ({@link DecoderFactory#GAME_SERVER}): the proxy
 * passes them on unchanged.
 */
public class ProxyClient {
	private static final Logger logger = Logger.getLogger(ProxyClient.class);

	private final String name;
	private PooledInstanceFactory<? extends ConnectionEntity> handlerFactory;
	private final List<EventDecoder> decoders = new ArrayList<EventDecoder>();
	private EventsHandler eventsHandler;
	/**
	 * The 5000 ms default is read only by initialize, so a later setConnectionTimeout does not
	 * reach a bootstrap that is already built.
	 */
	private int connectionTimeout = 5000;
	private Bootstrap bootstrap;
	private NioEventLoopGroup group;
	/** The connection of the attempt under way: completed when its channel is set up. */
	private volatile CompletableFuture<NioConnection> pending;

	public ProxyClient(final String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setHandlerFactory(final PooledInstanceFactory<? extends ConnectionEntity> handlerFactory) {
		this.handlerFactory = handlerFactory;
	}

	/**
	 * The decoder of the connections' frames (it replaces the one given before).
	 */
	public void setDecoder(final EventDecoder decoder) {
		// Only one decoder is kept. A null leaves none.
		this.decoders.clear();
		if (decoder != null) {
			this.decoders.add(decoder);
		}
	}

	public void setEventsHandler(final EventsHandler eventsHandler) {
		this.eventsHandler = eventsHandler;
	}

	public EventsHandler getEventsHandler() {
		return this.eventsHandler;
	}

	/** The time one connection attempt may take, in milliseconds. */
	public void setConnectionTimeout(final int connectionTimeout) {
		this.connectionTimeout = connectionTimeout;
	}

	/**
	 * Builds the client: each channel gets the game server's frame decoder, the decoder given, and
	 * the handler that binds it to an entity of the factory and tells the events handler (through
	 * this client, which keeps the connection of the attempt under way).
	 */
	public void initialize() {
		// The handler factory is read here, so it must be set before initialize.
		final EntityPool2 pool = new EntityPool2(this.name, this.handlerFactory);
		final EventsHandler relay = new EventsHandler() {
			@Override
			public void register(final Object key, final NioConnection connection) {
				// The field is read once into a local, because connect clears it from its own
				// thread at any time.
				final CompletableFuture<NioConnection> attempt = ProxyClient.this.pending;
				if (attempt != null) {
					attempt.complete(connection);
				}
				// The outer handler is read on every event, so a setEventsHandler after initialize
				// still takes effect.
				if (ProxyClient.this.eventsHandler != null) {
					ProxyClient.this.eventsHandler.register(key, connection);
				}
			}

			@Override
			public void unregister(final Object key, final NioConnection connection) {
				if (ProxyClient.this.eventsHandler != null) {
					ProxyClient.this.eventsHandler.unregister(key, connection);
				}
			}
		};
		this.bootstrap = new Bootstrap()
				.channel(NioSocketChannel.class)
				.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, this.connectionTimeout)
				.handler(new ClientChannelInitializer(DecoderFactory.GAME_SERVER, this.decoders, pool, relay));
	}

	/**
	 * Starts the client's network threads (once; daemon threads named after the client).
	 */
	public synchronized void start() {
		if (this.group == null) {
			// Daemon threads: an idle proxy client does not keep the program running.
			final ThreadNameFactory names = new ThreadNameFactory(this.name, 0);
			// With 0 threads, Netty picks its default thread count.
			this.group = new NioEventLoopGroup(0, task -> {
				final Thread thread = names.newThread(task);
				thread.setDaemon(true);
				return thread;
			});
			// The group reaches the bootstrap here only when initialize has already run. The order
			// is initialize, then start.
			if (this.bootstrap != null) {
				this.bootstrap.group(this.group);
			}
		}
	}

	/**
	 * Opens a connection to host:port: up to {@code attempts} attempts, each given
	 * {@code timeoutMs} milliseconds (the connector logs a failure after attempts x timeout ms).
	 * Returns the connection, or null when no attempt succeeded or the client was not initialized
	 * and started.
	 */
	public NioConnection connect(final String host, final int port, final int timeoutMs, final int attempts) {
		if (this.bootstrap == null || this.group == null) {
			logger.error(this.name + " : client non initialisé, connexion à " + host + ':' + port + " impossible");
			return null;
		}
		// An attempts value of 0 or less tries nothing and returns null.
		for (int attempt = 1; attempt <= attempts; ++attempt) {
			final CompletableFuture<NioConnection> connection = new CompletableFuture<NioConnection>();
			// This is set before the connect, so the channel's register callback completes the
			// future of this attempt.
			this.pending = connection;
			// Each attempt uses a clone, so the timeout of this call leaves the shared bootstrap
			// unchanged.
			final ChannelFuture future = this.bootstrap.clone().option(ChannelOption.CONNECT_TIMEOUT_MILLIS, timeoutMs).connect(host, port);
			try {
				// The connect may take up to timeoutMs, and the setup up to timeoutMs more, so one
				// attempt can last about twice timeoutMs.
				if (future.await(timeoutMs, TimeUnit.MILLISECONDS) && future.isSuccess()) {
					try {
						return connection.get(timeoutMs, TimeUnit.MILLISECONDS);
					} catch (ExecutionException | TimeoutException e) {
						// The channel opened but was not set up in time: it goes as it came.
						future.channel().close();
					}
				} else {
					// A connect still under way is cancelled without interrupting its thread.
					future.cancel(false);
				}
			} catch (InterruptedException e) {
				// The interrupt flag is restored, and the remaining attempts are dropped.
				Thread.currentThread().interrupt();
				return null;
			} finally {
				// It is cleared on every way out, so a late register call completes nothing.
				this.pending = null;
			}
			// Logged after each failed attempt, for example "tentative 2/3".
			logger.warn(this.name + " : tentative " + attempt + '/' + attempts + " de connexion à " + host + ':' + port + " échouée");
		}
		return null;
	}

	@Override
	public String toString() {
		return "ProxyClient{" + this.name + ", decoders=" + this.decoders.size() + ", eventsHandler=" + this.eventsHandler + '}';
	}
}
