package unnamed;

import com.google.inject.Inject;
import com.google.inject.Provider;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * The link with the launcher: a Netty connection carrying {...} text frames. Its address comes
 * from the configuration ("launcherHost", "launcherPort"); without a port there is no launcher
 * to talk to and the link stays down.
 */
public class GameServer implements GameService {
    final Logger logger = Logger.getLogger(GameServer.class);

    /**
     * Builds the shared handlers of one channel's pipeline, a new set each call.
     */
    final Provider<List<ChannelHandler>> pipelineHandlers;

    private NioEventLoopGroup group;
    private Channel channel;

    @Inject
    GameServer(final Provider<List<ChannelHandler>> pipelineHandlers) {
        this.pipelineHandlers = pipelineHandlers;
    }

    @Override
    public synchronized void start() {
        // Only the port decides whether to connect; a missing host falls back to localhost.
        final String port = Messages.getString("launcherPort");
        if (port == null) {
            this.logger.info("Pas de launcher configuré");
            return;
        }
        final String host = Messages.getString("launcherHost", "localhost");
        // One event-loop thread is enough for the single link.
        this.group = new NioEventLoopGroup(1);
        final Bootstrap bootstrap = new Bootstrap()
                .group(this.group)
                .channel(NioSocketChannel.class)
                .handler(new PipelineInitializer(this));
        // Spaces around the port are trimmed; connect returns at once and its outcome reaches
        // ConnectListener.
        final ChannelFuture future = bootstrap.connect(host, Integer.parseInt(port.trim()));
        future.addListener(new ConnectListener(this));
        // The channel is kept before the connection completes, so stop can close it while still
        // connecting.
        this.channel = future.channel();
    }

    @Override
    public synchronized void stop() {
        // Each part is nulled once released, so stop can run twice, or before start.
        if (this.channel != null) {
            this.channel.close();
            this.channel = null;
        }
        if (this.group != null) {
            this.group.shutdownGracefully();
            this.group = null;
        }
    }

    /**
     * The last handler of a channel: an error nothing before it handled is logged and closes the
     * link.
     */
    ChannelHandler createChannelHandler() {
        return new ChannelInboundHandlerAdapter() {
            @Override
            public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
                GameServer.this.logger.error("Erreur sur le lien avec le launcher", cause);
                // The error is not passed further; closing the context closes the channel.
                ctx.close();
            }
        };
    }
}
