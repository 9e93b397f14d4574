package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.nio.ByteBuffer;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Sets up each channel of a client connection: the frame decoder of the connection, then the
 * message decoders that turn each frame into a message, then the handler that binds the channel
 * to a network entity and hands it the messages.
 */
public final class ClientChannelInitializer extends ChannelInitializer<SocketChannel> {
	private static final Logger logger = Logger.getLogger(ClientChannelInitializer.class);

	private final DecoderFactory decoderFactory;
	private final List<EventDecoder> decoders;
	private final EntityPool2 entityPool;
	private final EventsHandler eventsHandler;

	public ClientChannelInitializer(final DecoderFactory decoderFactory, final List<EventDecoder> decoders,
			final EntityPool entityPool, final EventsHandler eventsHandler) {
		this.decoderFactory = decoderFactory;
		this.decoders = decoders;
		// The plain pool is wrapped under its own name, as the other constructor takes.
		this.entityPool = new EntityPool2(entityPool.getName(), entityPool);
		this.eventsHandler = eventsHandler;
	}

	/**
	 * Same, with a pool already named (a proxy client's entities, see {@link ProxyClient}).
	 */
	public ClientChannelInitializer(final DecoderFactory decoderFactory, final List<EventDecoder> decoders,
			final EntityPool2 entityPool, final EventsHandler eventsHandler) {
		this.decoderFactory = decoderFactory;
		this.decoders = decoders;
		this.entityPool = entityPool;
		this.eventsHandler = eventsHandler;
	}

	@Override
	protected void initChannel(final SocketChannel channel) {
		final ChannelPipeline pipeline = channel.pipeline();
		// Order matters: frames are cut from the stream before the message decoders see them, and
		// messages exist before the handler gets them.
		pipeline.addLast(this.decoderFactory.createFrameDecoder());
		pipeline.addLast(new FrameDecoder(this.decoders));
		pipeline.addLast(new ClientMessageHandler(this.entityPool, this.eventsHandler));
	}

	/**
	 * Gives each whole frame to the message decoders in turn; the first that makes a message of
	 * it wins. A frame none of them knows is dropped.
	 */
	private static final class FrameDecoder extends MessageToMessageDecoder<ByteBuf> {
		private final List<EventDecoder> decoders;

		FrameDecoder(final List<EventDecoder> decoders) {
			this.decoders = decoders;
		}

		@Override
		protected void decode(final ChannelHandlerContext ctx, final ByteBuf frame, final List<Object> out) {
			// The frame is copied out once, so each decoder can read it from the start.
			final byte[] bytes = new byte[frame.readableBytes()];
			frame.readBytes(bytes);
			for (final EventDecoder decoder : this.decoders) {
				// A fresh wrap per decoder: a decoder that reads part of the buffer leaves no
				// moved position for the next.
				final BaseMessage message = decoder.decode(ByteBuffer.wrap(bytes));
				if (message != null) {
					out.add(message);
					// First match wins; later decoders never see this frame.
					return;
				}
			}
			// An unknown frame adds nothing to out, so nothing goes down the pipeline for it.
			logger.warn("Trame de " + bytes.length + " octets ignorée : aucun décodeur ne la reconnaît");
		}
	}

	@Override
	public String toString() {
		return "ClientChannelInitializer{decoders=" + this.decoders.size() + ", entityPool=" + this.entityPool.getName()
				+ ", eventsHandler=" + this.eventsHandler + '}';
	}
}
