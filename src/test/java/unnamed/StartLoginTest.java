package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The login: the account sent to the game server, the server's answers handed to the login frame,
 * the sign-in answer given to the login callback.
 */
class StartLoginTest {
    /**
     * The connection is sent::add, so every outgoing message lands here instead of on a socket.
     */
    private final List<BaseMessage> sent = new ArrayList<>();
    /**
     * These are singletons whose state outlives each test, which is why the after-each step resets
     * it.
     */
    private final GameContext context = GameContext.getInstance();
    private final LoginHandler handler = LoginHandler.getInstance();

    @BeforeEach
    void connect() {
        // the client's shared injector, as its start makes it (the account's subscription)
        InjectorHolder.getShared().setInjector(com.google.inject.Guice.createInjector());
        this.context.setConnection(this.sent::add);
        // a refusal shows its error in a message box, whose sound plays through the delegate the client's start sets
        SoundManager.getInstance().setDelegate(new InterfaceSoundDelegate());
    }

    @AfterEach
    void disconnect() {
        // Frames, the connection and a still-running login progress would otherwise carry over
        // into the next test.
        this.context.removeFrame(this.handler);
        this.context.removeFrame(ServerChoiceFrame.getInstance());
        this.context.setConnection(null);
        LoginProgress.getInstance().done();
    }

    /**
     * Account layout: long id, int ticket length, ticket bytes; 12 = 8 + 4 before the ticket.
     */
    private static Message1037 account(final long id, final byte[] ticket) {
        final Message1037 account = new Message1037();
        assertTrue(account.decode(ByteBuffer.allocate(12 + ticket.length).putLong(id).putInt(ticket.length).put(ticket).array()));
        return account;
    }

    @Test
    void serverAnswerEndsTheLoginAndRefusalClearsIt() {
        // login sends the account login message first and marks the login as running.
        assertTrue(this.handler.login("joueur", "secret"));
        assertTrue(this.sent.get(0) instanceof AccountLoginMessage);
        assertTrue(LoginProgress.getInstance().isRunning());
        final byte[] label = "joueur".getBytes(StandardCharsets.UTF_8);
        final LoginResponsePacket response = new LoginResponsePacket();
        // Two longs (16 bytes), a one-byte label length, the label, and a trailing byte: 18 = 8 +
        // 8 + 1 + 1 around the label.
        assertTrue(response.decode(ByteBuffer.allocate(18 + label.length + 1).putLong(7L).putLong(0L).put((byte) label.length).put(label).put((byte) 0).array()));
        // Posting on the event bus delivers the answer the way a received packet would.
        EventBus.getInstance().post(response);
        assertFalse(LoginProgress.getInstance().isRunning());
        // A successful answer removes the login frame and keeps the login name.
        assertFalse(this.context.hasFrame(this.handler));
        assertEquals("joueur", this.context.getLogin());

        assertTrue(this.handler.login("joueur", "faux"));
        final FailureResponse failure = new FailureResponse();
        assertTrue(failure.decode(ByteBuffer.allocate(8).putInt(1).putInt(0).array()));
        // A refusal clears both the login and the password, and ends the progress.
        EventBus.getInstance().post(failure);
        assertNull(this.context.getLogin());
        assertNull(this.context.getPassword());
        assertFalse(LoginProgress.getInstance().isRunning());
    }

    @Test
    void signInRefusedClearsTheLoginAndSendsNothing() {
        assertTrue(this.handler.login("joueur", "secret"));
        // Clearing here leaves only what the account message triggers to be checked.
        this.sent.clear();
        // The account message on its own, with no answer from the box, clears login, password and
        // token and sends nothing.
        EventBus.getInstance().post(account(42L, new byte[] {1, 2, 3}));
        assertNull(this.context.getLogin());
        assertNull(this.context.getPassword());
        assertNull(this.context.getToken());
        assertTrue(this.sent.isEmpty());
    }

    @Test
    void signedInAnswerOfTheBoxSendsTheSealedLoginData() {
        final byte[] ticket = {4, 5, 6};
        final DialogInstance box = new DialogInstance("loginBox", new DialogMessage(1, 0, "login"));
        box.setCallback(new LoginCallback(this.handler, "joueur", account(42L, ticket)));
        // The box's answer carries the token, which is stored together with the account name and
        // the ticket.
        box.dispatch(2, "jeton");
        assertEquals("joueur", this.context.getAccountName());
        assertEquals("jeton", this.context.getToken());
        assertArrayEquals(ticket, TicketHandler.INSTANCE.getTicket());
        // The expected packet is built from the same key and value and compared as encoded bytes.
        final BinaryDataPacket expected = new BinaryDataPacket();
        expected.setKey(GameContext.getEncryptionKey(42L));
        expected.setValue(LoginHandler.access$000(this.handler, 42L, "joueur", "jeton"));
        // Exactly one message may have been sent.
        assertEquals(1, this.sent.size());
        assertArrayEquals(expected.encode(), ((BinaryDataPacket) this.sent.get(0)).encode());
    }
}
