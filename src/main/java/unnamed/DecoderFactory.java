package unnamed;

import io.netty.channel.ChannelHandler;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

/**
 * Makes, for each channel of a connection, the decoder that cuts the received bytes into whole
 * frames. A frame starts with its total size as an int (the size field included), so the
 * message decoders always get a complete frame: size, message id, body.
 */
public final class DecoderFactory {
	/** Frames the game server sends: int total size (6-byte header included), short id, body. */
	public static final DecoderFactory GAME_SERVER = new DecoderFactory(1 << 24);

	/** A client's connection to the server (NettyProxyClient): the game server's frames. */
	public static final DecoderFactory CLIENT_SERVER = GAME_SERVER;

	private static final int SIZE_FIELD_LENGTH = 4;

	private final int maxFrameLength;

	public DecoderFactory(final int maxFrameLength) {
		this.maxFrameLength = maxFrameLength;
	}

	public int getMaxFrameLength() {
		return this.maxFrameLength;
	}

	/** A new frame decoder: one per channel, since it keeps the bytes of an unfinished frame. */
	public ChannelHandler createFrameDecoder() {
		// The size counts its own four bytes, hence the -4 adjustment; nothing is stripped, the
		// message decoders read the header themselves.
		return new LengthFieldBasedFrameDecoder(this.maxFrameLength, 0, SIZE_FIELD_LENGTH, -SIZE_FIELD_LENGTH, 0);
	}

	@Override
	public String toString() {
		return "DecoderFactory{maxFrameLength=" + this.maxFrameLength + '}';
	}
}
