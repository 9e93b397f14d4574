package unnamed;

import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;

/**
 * A connection over a Netty channel.
 */
public class NettyConnection extends NioConnection {
	private final Channel channel;

	public NettyConnection(final ChannelHandlerContext context) {
		// Only the channel is kept, not the context.
		this.channel = context.channel();
	}

	public NettyConnection(final Channel channel) {
		this.channel = channel;
	}

	@Override
	public boolean isConnected() {
		return this.channel.isActive();
	}

	@Override
	public InetAddress getInetAddress() {
		final SocketAddress address = this.channel.remoteAddress();
		// Null when the channel has no remote address yet or the address is not an IP socket
		// address.
		return address instanceof InetSocketAddress ? ((InetSocketAddress) address).getAddress() : null;
	}

	@Override
	public ChannelFuture getCloseFuture() {
		return this.channel.closeFuture();
	}

	@Override
	public void write(final byte[] data) {
		// wrappedBuffer shares the array without copying it, so the caller must not change data
		// while the write may still be pending.
		this.channel.writeAndFlush(Unpooled.wrappedBuffer(data));
	}

	/** Netty sends what is written at once: nothing is left pending here. */
	@Override
	public boolean flushPending() {
		this.channel.flush();
		return true;
	}

	@Override
	public void close() {
		this.channel.close();
	}
}
