package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.Test;

import standin.gameserver.GameServerStandIn;

/**
 * The client's login messages against the game server stand-in.
 */
class NetworkLoginTest {

    /** Reads one server frame: int size (header included), short id, body; returns id then body. */
    private static Object[] readFrame(DataInputStream in) throws IOException {
        int size = in.readInt();
        int id = in.readUnsignedShort();
        // The body is size - 6 bytes, because size counts its own 4 bytes and the 2-byte id.
        // readUnsignedShort keeps ids above 32767 positive.
        byte[] body = new byte[size - 6];
        in.readFully(body);
        return new Object[] {id, body};
    }

    private static Object[] login(int port, String user, String password) throws IOException {
        AccountLoginMessage message = new AccountLoginMessage();
        message.setUserName(user);
        message.setPassword(password);
        // Each login opens its own socket and reads only the first answer frame before closing.
        try (Socket socket = new Socket("localhost", port)) {
            socket.getOutputStream().write(message.encode());
            return readFrame(new DataInputStream(socket.getInputStream()));
        }
    }

    @Test
    void clientLogsInToTheStandIn() throws Exception {
        GameServerStandIn server = new GameServerStandIn("localhost", 0, Map.of("joueur", "secret"));
        int port = server.start();
        try {
            Object[] reply = login(port, "joueur", "secret");
            // 582 is the id the decoder maps to LoginResponsePacket.
            assertEquals(582, reply[0]);
            LoginResponsePacket response = new LoginResponsePacket();
            assertTrue(response.decode((byte[]) reply[1]));
            assertEquals("joueur", response.getLabel());
            assertEquals(1L, response.getSessionId());

            // A wrong password for the same user is answered with frame 11200, which carries
            // BAD_CREDENTIALS.
            Object[] refused = login(port, "joueur", "faux");
            assertEquals(11200, refused[0]);
            FailureResponse failure = new FailureResponse();
            assertTrue(failure.decode((byte[]) refused[1]));
            assertEquals(GameServerStandIn.BAD_CREDENTIALS, failure.getCode());
        } finally {
            server.stop();
        }
    }

    @Test
    void packetHeaderCountsItselfAndCarriesProtocolAndId() {
        Packet packet = new Packet();
        packet.setCategory((byte) 3);
        packet.setOpcode((short) 212);
        packet.writeShort((short) 200);
        packet.writeString("abc");
        packet.writeInt(7);
        ByteBuffer frame = ByteBuffer.wrap(packet.encode());
        // The size is a short that counts the whole packet: 5 header bytes (short size, byte
        // category, short opcode), plus the short 2, plus the string's 2-byte length and 3 bytes,
        // plus the int 4, for 16 in all.
        assertEquals(5 + 2 + 2 + 3 + 4, frame.getShort());
        assertEquals(3, frame.get());
        assertEquals(212, frame.getShort());
        assertEquals(200, frame.getShort());
        // writeString puts a short length before the bytes, with no terminator after them.
        assertEquals(3, frame.getShort());
        byte[] text = new byte[3];
        frame.get(text);
        assertEquals("abc", new String(text));
        assertEquals(7, frame.getInt());
        assertEquals(0, frame.remaining());
    }

    @Test
    void sizeChecksAreExactOrMinimal() {
        ReceiveOnlyMessage message = new LoginResponsePacket();
        // The first argument is the actual size and the second the expected one. With true the
        // sizes must be equal; with false the actual size must be at least the expected one. So 5
        // against 4 passes only the loose check, and 3 fails.
        assertTrue(message.checkMessageSize(4, 4, true));
        assertTrue(!message.checkMessageSize(5, 4, true));
        assertTrue(message.checkMessageSize(5, 4, false));
        assertTrue(!message.checkMessageSize(3, 4, false));
    }

    @Test
    void rawRecordWrittenAndReadBackKeepsItsFields() {
        Query written = new Query();
        written.id = 42L;
        written.type = 3;
        written.ascending = true;
        written.minZ = -2;
        written.referenceId = 9;
        written.timestamp = 123456789L;
        // The buffer is exactly serializedSize long, so serialize has to fit it without any spare
        // room.
        ByteBuffer buffer = ByteBuffer.allocate(written.serializedSize());
        assertTrue(written.serialize(buffer));
        buffer.flip();
        Query read = new Query();
        assertTrue(read.read(buffer));
        // Comparing toString checks every field at once.
        assertEquals(written.toString(), read.toString());
        // With only the first 10 bytes, read reports false instead of filling a partial record.
        assertTrue(!new Query().read(ByteBuffer.wrap(Arrays.copyOf(buffer.array(), 10))));
    }
}
