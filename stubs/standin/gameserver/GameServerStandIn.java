// Stand-in for the game server, which can't be had here: a small local Netty server that accepts the client's connection and answers its login.
package standin.gameserver;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.log4j.Logger;

/**
 * Frames from the client: a two-byte size (header included), a protocol byte, a two-byte message
 * id, then the body. Frames to the client: a four-byte size (header included), a two-byte message
 * id, then the body. All big-endian.
 * <p>
 * Answered: the account login (3155: user name and password, each after a one-byte length) with
 * the login response (582: session id, server time, a label after a one-byte length, a mode byte)
 * when the account and password match, else with a failure (11200: code, reason); the Steam
 * ticket login (1041) with a failure, since Steam has no signed-in user here. Other messages are
 * logged and left unanswered.
 * <p>
 * Settings (system properties): gameserver.host (the address to listen on, default localhost),
 * gameserver.port (default 5555), gameserver.accounts ("name:password,name2:password2").
 */
public final class GameServerStandIn {
    private static final Logger logger = Logger.getLogger(GameServerStandIn.class);

    public static final int ACCOUNT_LOGIN = 3155;
    public static final int STEAM_TICKET_LOGIN = 1041;
    public static final int LOGIN_RESPONSE = 582;
    public static final int FAILURE = 11200;
    /** Failure codes: wrong account or password, and no Steam account signed in. */
    public static final int BAD_CREDENTIALS = 1;
    public static final int NOT_SIGNED_IN = 2;

    private final String host;
    private final int port;
    private final Map<String, String> accounts;
    private final AtomicLong nextSession = new AtomicLong(1L);
    private NioEventLoopGroup group;
    private Channel channel;

    public GameServerStandIn(final String host, final int port, final Map<String, String> accounts) {
        this.host = host;
        this.port = port;
        this.accounts = new HashMap<String, String>(accounts);
    }

    /**
     * Starts listening; returns the port bound (a port of 0 asks the system for a free one).
     */
    public synchronized int start() throws InterruptedException {
        this.group = new NioEventLoopGroup(1);
        final ServerBootstrap bootstrap = new ServerBootstrap()
                .group(this.group)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(final SocketChannel ch) {
                        ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(0xFFFF, 0, 2, -2, 0));
                        ch.pipeline().addLast(new ClientFrameHandler());
                    }
                });
        this.channel = bootstrap.bind(this.host, this.port).sync().channel();
        final int bound = ((InetSocketAddress)this.channel.localAddress()).getPort();
        logger.info("Serveur de jeu local à l'écoute sur " + this.host + ':' + bound);
        return bound;
    }

    public synchronized void stop() {
        if (this.channel != null) {
            this.channel.close().syncUninterruptibly();
            this.channel = null;
        }
        if (this.group != null) {
            this.group.shutdownGracefully();
            this.group = null;
        }
    }

    private final class ClientFrameHandler extends SimpleChannelInboundHandler<ByteBuf> {
        @Override
        protected void channelRead0(final ChannelHandlerContext ctx, final ByteBuf frame) {
            frame.skipBytes(2);
            frame.readByte();
            final int id = frame.readUnsignedShort();
            switch (id) {
                case ACCOUNT_LOGIN:
                    login(ctx, readShortString(frame), readShortString(frame));
                    break;
                case STEAM_TICKET_LOGIN:
                    fail(ctx, NOT_SIGNED_IN, 0);
                    break;
                default:
                    logger.info("Message " + id + " reçu (" + frame.readableBytes() + " octets), sans réponse");
                    break;
            }
        }

        @Override
        public void exceptionCaught(final ChannelHandlerContext ctx, final Throwable cause) {
            logger.error("Erreur sur une connexion client", cause);
            ctx.close();
        }
    }

    private void login(final ChannelHandlerContext ctx, final String name, final String password) {
        final String expected = this.accounts.get(name);
        if (expected == null || !expected.equals(password)) {
            logger.info("Connexion refusée pour " + name);
            fail(ctx, BAD_CREDENTIALS, 0);
            return;
        }
        final byte[] label = name.getBytes(StandardCharsets.UTF_8);
        final ByteBuf body = ctx.alloc().buffer();
        body.writeLong(this.nextSession.getAndIncrement());
        body.writeLong(System.currentTimeMillis());
        body.writeByte(label.length);
        body.writeBytes(label);
        body.writeByte(0);
        send(ctx, LOGIN_RESPONSE, body);
        logger.info("Connexion acceptée pour " + name);
    }

    private static void fail(final ChannelHandlerContext ctx, final int code, final int reason) {
        final ByteBuf body = ctx.alloc().buffer(8);
        body.writeInt(code);
        body.writeInt(reason);
        send(ctx, FAILURE, body);
    }

    private static void send(final ChannelHandlerContext ctx, final int id, final ByteBuf body) {
        final ByteBuf frame = ctx.alloc().buffer(6 + body.readableBytes());
        frame.writeInt(6 + body.readableBytes());
        frame.writeShort(id);
        frame.writeBytes(body);
        body.release();
        ctx.writeAndFlush(frame);
    }

    private static String readShortString(final ByteBuf frame) {
        final int length = frame.readUnsignedByte();
        return frame.readCharSequence(length, StandardCharsets.UTF_8).toString();
    }

    /**
     * Runs the server until the process is stopped.
     */
    public static void main(final String[] args) throws InterruptedException {
        final Map<String, String> accounts = new HashMap<String, String>();
        for (final String entry : System.getProperty("gameserver.accounts", "").split(",")) {
            final int colon = entry.indexOf(':');
            if (colon > 0) {
                accounts.put(entry.substring(0, colon).trim(), entry.substring(colon + 1));
            }
        }
        final GameServerStandIn server = new GameServerStandIn(System.getProperty("gameserver.host", "localhost"),
                Integer.getInteger("gameserver.port", 5555), accounts);
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
