/*
 * Connects a Netty client to one host and port. addDecoder fills a list that connect passes, as
 * the same object, to the ClientChannelInitializer along with the decoder factory, entity pool and
 * events handler. Each connect call builds a new event loop group and bootstrap, then either waits
 * for the connect or hands it to a RetryListener.
 */
package unnamed;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ClientConnection {

    private static final int unusedCounter = 0;
    static final int defaultDecoderCount = 5;
    private final List<EventDecoder> decoders;
    private final String host;
    private final int port;
    private final DecoderFactory decoderFactory;
    private final EntityPool entityPool;
    private final EventsHandler eventsHandler;

    public ClientConnection(String host, int port, DecoderFactory decoderFactory, EntityPool entityPool, EventsHandler eventsHandler) {
        this.decoders = new ArrayList<>();
        this.host = host;
        this.port = port;
        this.decoderFactory = decoderFactory;
        this.entityPool = entityPool;
        this.eventsHandler = eventsHandler;
    }

    public void addDecoder(EventDecoder decoder) {
        this.decoders.add(decoder);
    }

    public boolean connect(boolean synchronous, boolean useBootstrapListener) throws InterruptedException {
        // Zero asks Netty for its default thread count; the ThreadNameFactory receives the host
        // and port.
        NioEventLoopGroup group = new NioEventLoopGroup(0, new ThreadNameFactory(this.host, this.port));
        Bootstrap bootstrap;
        bootstrap = new Bootstrap();
        ClientChannelInitializer initializer;
        initializer = new ClientChannelInitializer(this.decoderFactory, this.decoders, this.entityPool, this.eventsHandler);
        bootstrap
                .group(group)
                .remoteAddress(this.host, this.port)
                .channel(NioSocketChannel.class)
                .handler(initializer);
        // The listener chosen here goes to both paths below; the synchronous path attaches it to
        // the channel's close future, so it runs when the connection closes.
        ChannelFutureListener channelFutureListener = useBootstrapListener ? new ReconnectListener(bootstrap) : new ShutdownListener(group);
        return synchronous ? finishConnect(bootstrap, channelFutureListener) : connectAsync(bootstrap, channelFutureListener);
    }

    /**
     * Waits at most five seconds; a connect still pending at the deadline is not successful, so it
     * is handled like a failure: the group is shut down gracefully and false is returned.
     */
    private static boolean finishConnect(Bootstrap b, ChannelFutureListener shutdownListener) throws InterruptedException {
        ChannelFuture future = b.connect();
        future.await(5L, TimeUnit.SECONDS);
        if (!future.isSuccess()) {
            b.group().shutdownGracefully();
            return false;
        } else {
            future.channel().closeFuture().addListener(shutdownListener);
            return true;
        }
    }

    /**
     * Returns true at once; the outcome of the attempt is left to the RetryListener, which gets
     * the bootstrap and the listener.
     */
    static boolean connectAsync(Bootstrap b, ChannelFutureListener shutdownListener) {
        new RetryListener(b, shutdownListener).connect();
        return true;
    }

    @Override
    public String toString() {
        return "ClientConnection{m_decoders=" + this.decoders.size() + ", m_host='" + this.host + '\'' + ", m_port=" + this.port + ", m_entityPool=" + this.entityPool.getName() + ", m_eventsHandler=" + this.eventsHandler + '}';
    }
}
