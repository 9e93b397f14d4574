// Stand-in for the game server, which can't be had here: a small local Netty server that accepts the client's connection, answers its login and leads it to the world: worlds, characters, creation, selection. It plays no game.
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
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import io.netty.util.AttributeKey;

import org.apache.log4j.Logger;

/**
 * Frames from the client: a two-byte size (header included), a protocol byte, a two-byte message
 * id, then the body. Frames to the client: a four-byte size (header included), a two-byte message
 * id, then the body. All big-endian.
 * <p>
 * Answered: the account login (3155: user name and password, each after a one-byte length) with
 * the login response (582: session id, server time, a label after a one-byte length, a mode byte)
 * when the account and password match, else with a failure (11200: code, reason); the Steam
 * ticket login (1041) with a failure, since Steam has no signed-in user here. Once logged in: the
 * world list request (1035) with the worlds (1036: short count; each world's int id, name after a
 * short length, int number of the account's characters); the character list request (2055) with
 * the character count (20086: int count, no entry) and the characters (2048: byte count, each
 * serialized character after a short length); the character creation (2053: long, eight bytes
 * of which the first is the sex, short, name after a one-byte length) with its answer (2054:
 * result byte, 0 created, then the created character); the character selection (107: protocol
 * byte, int character id, long time) with the selection's answer (4112: long character id,
 * status byte, 0 accepted) and, when accepted, the entry into the world (15730: long character
 * id, then the character); a line said on a chat channel (3192: channel then text, each after a
 * short length) with the chat line to those around, here the sender alone (102: type byte 0,
 * public, then the text after a short length). A character is serialized as the client reads it: its form's byte
 * (15 for the list, 16 for the local character), then its long id, its name after a short
 * length and its sex byte. Other messages are logged and left unanswered.
 * <p>
 * Settings (system properties): gameserver.host (the address to listen on, default localhost),
 * gameserver.port (default 5555), gameserver.accounts ("name:password,name2:password2"),
 * gameserver.worlds ("id:name,id2:name2", default one world "1:Monde"),
 * gameserver.characters (the accounts' characters at start, "account:name:sex,...", none by
 * default). The characters created are kept while the server runs.
 */
public final class GameServerStandIn {
    private static final Logger logger = Logger.getLogger(GameServerStandIn.class);

    public static final int ACCOUNT_LOGIN = 3155;
    public static final int STEAM_TICKET_LOGIN = 1041;
    public static final int LOGIN_RESPONSE = 582;
    public static final int FAILURE = 11200;
    public static final int WORLD_LIST_REQUEST = 1035;
    public static final int WORLD_LIST = 1036;
    public static final int CHARACTER_LIST_REQUEST = 2055;
    public static final int CHARACTER_COUNT = 20086;
    public static final int CHARACTER_LIST = 2048;
    public static final int CHARACTER_CREATION = 2053;
    public static final int CHARACTER_CREATION_RESULT = 2054;
    public static final int CHARACTER_SELECTION = 107;
    public static final int CHARACTER_SELECTION_RESULT = 4112;
    public static final int WORLD_ENTRY = 15730;
    /** A line said on a chat channel, and the chat line handed to those around (the sender among them). */
    public static final int CHANNEL_CHAT = 3192;
    public static final int CHAT_LINE = 102;
    /** The serialization forms' bytes: the character list's and the local character's. */
    public static final int FORM_CHARACTER_LIST = 15;
    public static final int FORM_LOCAL_CHARACTER = 16;
    /** Failure codes: wrong account or password, and no Steam account signed in. */
    public static final int BAD_CREDENTIALS = 1;
    public static final int NOT_SIGNED_IN = 2;

    private final String host;
    private final int port;
    private final Map<String, String> accounts;
    private final Map<Integer, String> worlds = new LinkedHashMap<Integer, String>();
    private final Map<String, List<StoredCharacter>> characters = new HashMap<String, List<StoredCharacter>>();
    private final AtomicLong nextSession = new AtomicLong(1L);
    private final AtomicLong nextCharacter = new AtomicLong(1L);
    /** The account logged in on a connection. */
    private static final AttributeKey<String> ACCOUNT = AttributeKey.valueOf("account");
    private NioEventLoopGroup group;
    private Channel channel;

    public GameServerStandIn(final String host, final int port, final Map<String, String> accounts) {
        this.host = host;
        this.port = port;
        this.accounts = new HashMap<String, String>(accounts);
        this.worlds.put(1, "Monde");
    }

    /**
     * Replaces the worlds offered ("id:name,id2:name2").
     */
    public void setWorlds(final String worlds) {
        this.worlds.clear();
        for (final String entry : worlds.split(",")) {
            final int colon = entry.indexOf(':');
            if (colon > 0) {
                this.worlds.put(Integer.parseInt(entry.substring(0, colon).trim()), entry.substring(colon + 1));
            }
        }
    }

    /**
     * Gives an account a character ("name" or "name:sex").
     */
    public synchronized void addCharacter(final String account, final String character) {
        final String[] fields = character.split(":");
        this.characters.computeIfAbsent(account, key -> new ArrayList<StoredCharacter>())
                .add(new StoredCharacter(this.nextCharacter.getAndIncrement(), fields[0], fields.length > 1 ? Byte.parseByte(fields[1].trim()) : 0));
    }

    private synchronized List<StoredCharacter> charactersOf(final String account) {
        return new ArrayList<StoredCharacter>(this.characters.getOrDefault(account, new ArrayList<StoredCharacter>()));
    }

    /** A character of an account: its id, name and sex. */
    private static final class StoredCharacter {
        final long id;
        final String name;
        final byte sex;

        StoredCharacter(final long id, final String name, final byte sex) {
            this.id = id;
            this.name = name;
            this.sex = sex;
        }

        byte[] serialize(final int form) {
            final byte[] name = this.name.getBytes(StandardCharsets.UTF_8);
            return ByteBuffer.allocate(1 + 8 + 2 + name.length + 1).put((byte) form).putLong(this.id)
                    .putShort((short) name.length).put(name).put(this.sex).array();
        }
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
                case CHANNEL_CHAT:
                    relayChat(ctx, frame);
                    break;
                case WORLD_LIST_REQUEST:
                case CHARACTER_LIST_REQUEST:
                case CHARACTER_CREATION:
                case CHARACTER_SELECTION:
                    final String account = ctx.channel().attr(ACCOUNT).get();
                    if (account == null) {
                        logger.info("Message " + id + " reçu avant la connexion du compte, sans réponse");
                    } else {
                        answer(ctx, account, id, frame);
                    }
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
        ctx.channel().attr(ACCOUNT).set(name);
        logger.info("Connexion acceptée pour " + name);
    }

    /**
     * Answers a logged-in account's request for the worlds, its characters, a creation or a
     * selection.
     */
    private void answer(final ChannelHandlerContext ctx, final String account, final int id, final ByteBuf frame) {
        final List<StoredCharacter> owned = charactersOf(account);
        final ByteBuf body = ctx.alloc().buffer();
        switch (id) {
            case WORLD_LIST_REQUEST:
                body.writeShort(this.worlds.size());
                for (final Map.Entry<Integer, String> world : this.worlds.entrySet()) {
                    body.writeInt(world.getKey());
                    writeShortString(body, world.getValue());
                    body.writeInt(owned.size());
                }
                send(ctx, WORLD_LIST, body);
                logger.info("Mondes envoyés à " + account + " : " + this.worlds.values());
                break;
            case CHARACTER_LIST_REQUEST:
                body.writeInt(owned.size());
                send(ctx, CHARACTER_COUNT, body);
                final ByteBuf list = ctx.alloc().buffer();
                list.writeByte(owned.size());
                for (final StoredCharacter character : owned) {
                    final byte[] data = character.serialize(FORM_CHARACTER_LIST);
                    list.writeShort(data.length);
                    list.writeBytes(data);
                }
                send(ctx, CHARACTER_LIST, list);
                logger.info("Personnages envoyés à " + account + " : " + owned.size());
                break;
            case CHARACTER_CREATION:
                frame.skipBytes(8);
                final byte sex = frame.readByte();
                frame.skipBytes(7 + 2);
                final String name = frame.readCharSequence(frame.readUnsignedByte(), StandardCharsets.UTF_8).toString().trim();
                boolean taken = name.isEmpty();
                for (final StoredCharacter character : owned) {
                    taken |= character.name.equalsIgnoreCase(name);
                }
                if (taken) {
                    body.writeByte(1);
                    send(ctx, CHARACTER_CREATION_RESULT, body);
                    logger.info("Création refusée pour " + account + " : '" + name + "'");
                    break;
                }
                addCharacter(account, name + ':' + sex);
                final List<StoredCharacter> now = charactersOf(account);
                body.writeByte(0);
                body.writeBytes(now.get(now.size() - 1).serialize(FORM_CHARACTER_LIST));
                send(ctx, CHARACTER_CREATION_RESULT, body);
                logger.info("Personnage créé pour " + account + " : " + name);
                break;
            default:
                frame.readByte();
                final long characterId = frame.readInt();
                StoredCharacter chosen = null;
                for (final StoredCharacter character : owned) {
                    if (character.id == characterId) {
                        chosen = character;
                    }
                }
                body.writeLong(characterId);
                body.writeByte(chosen == null ? 1 : 0);
                send(ctx, CHARACTER_SELECTION_RESULT, body);
                if (chosen == null) {
                    logger.info("Sélection refusée pour " + account + " : personnage " + characterId);
                    break;
                }
                final ByteBuf entry = ctx.alloc().buffer();
                entry.writeLong(chosen.id);
                entry.writeBytes(chosen.serialize(FORM_LOCAL_CHARACTER));
                send(ctx, WORLD_ENTRY, entry);
                logger.info(chosen.name + " (" + account + ") entre dans le monde");
                break;
        }
    }

    /**
     * Hands a said line back to its one player, as a public chat line (type 0, the text after a
     * short length).
     */
    private static void relayChat(final ChannelHandlerContext ctx, final ByteBuf frame) {
        final String channel = frame.readCharSequence(frame.readUnsignedShort(), StandardCharsets.UTF_8).toString();
        final String text = frame.readCharSequence(frame.readUnsignedShort(), StandardCharsets.UTF_8).toString();
        final ByteBuf body = ctx.alloc().buffer();
        body.writeByte(0);
        writeShortString(body, text);
        send(ctx, CHAT_LINE, body);
        logger.info("Ligne dite sur " + channel + " renvoyée : " + text);
    }

    private static void writeShortString(final ByteBuf body, final String value) {
        final byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        body.writeShort(bytes.length);
        body.writeBytes(bytes);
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
        if (System.getProperty("gameserver.worlds") != null) {
            server.setWorlds(System.getProperty("gameserver.worlds"));
        }
        for (final String entry : System.getProperty("gameserver.characters", "").split(",")) {
            final int colon = entry.indexOf(':');
            if (colon > 0) {
                server.addCharacter(entry.substring(0, colon).trim(), entry.substring(colon + 1));
            }
        }
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
