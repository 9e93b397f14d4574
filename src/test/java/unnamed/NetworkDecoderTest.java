package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.DataInputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.jupiter.api.Test;

import standin.gameserver.GameServerStandIn;

/**
 * The decoder maps server message ids to their classes and reads frames into them.
 */
class NetworkDecoderTest {

    @Test
    void decoderMapsIdsToTheirClasses() {
        MessageDecoder decoder = new MessageDecoder();
        assertInstanceOf(LoginResponsePacket.class, decoder.createMessage(582));
        assertInstanceOf(Message1037.class, decoder.createMessage(1037));
        assertInstanceOf(PetChangeMessage.class, decoder.createMessage(15982));
        // An id with no class gives null rather than an exception.
        assertNull(decoder.createMessage(2060));
    }

    @Test
    void loginAnswerOfTheStandInDecodesThroughTheDecoder() throws Exception {
        // Port 0 lets the system choose a free port, and start returns it.
        GameServerStandIn server = new GameServerStandIn("localhost", 0, Map.of("joueur", "secret"));
        int port = server.start();
        try (Socket socket = new Socket("localhost", port)) {
            AccountLoginMessage login = new AccountLoginMessage();
            login.setUserName("joueur");
            login.setPassword("secret");
            socket.getOutputStream().write(login.encode());
            DataInputStream in = new DataInputStream(socket.getInputStream());
            // The leading int counts itself. It is written back into the first 4 bytes and the
            // remaining size - 4 bytes are read after it, so decode gets the whole frame from
            // offset 0.
            int size = in.readInt();
            byte[] frame = new byte[size];
            ByteBuffer.wrap(frame).putInt(size);
            in.readFully(frame, 4, size - 4);
            BaseMessage message = new MessageDecoder().decode(ByteBuffer.wrap(frame));
            LoginResponsePacket response = assertInstanceOf(LoginResponsePacket.class, message);
            assertEquals("joueur", response.getLabel());
        } finally {
            server.stop();
        }
    }

    @Test
    void aKeyValueFrameDecodesIntoItsPacket() {
        byte[] key = "name".getBytes(StandardCharsets.UTF_8);
        byte[] value = "joueur".getBytes(StandardCharsets.UTF_8);
        // HEADER_SIZE covers the int size and the short id. The 8 is the two int lengths, to which
        // the 4 bytes of "name" and the 6 of "joueur" are added.
        int size = MessageDecoder.HEADER_SIZE + 8 + key.length + value.length;
        ByteBuffer frame = ByteBuffer.allocate(size);
        frame.putInt(size).putShort((short) 2081);
        // flip makes decode read from byte 0 up to the last byte written.
        frame.putInt(key.length).put(key).putInt(value.length).put(value).flip();
        KeyValuePacket3 packet = assertInstanceOf(KeyValuePacket3.class, new MessageDecoder().decode(frame));
        assertEquals("name", packet.getKey());
        assertEquals("joueur", packet.getValue());
    }

    @Test
    void aPlayerPositionFrameDecodesIntoItsPacket() {
        // The 13 is one long (8), one short (2) and three bytes. The 5 comes back as the
        // destination position and the extra id as 0.
        int size = MessageDecoder.HEADER_SIZE + 13;
        ByteBuffer frame = ByteBuffer.allocate(size);
        frame.putInt(size).putShort((short) 5216);
        frame.putLong(77L).putShort((short) 300).put((byte) 2).put((byte) 5).put((byte) 0).flip();
        PlayerPositionPacket packet = assertInstanceOf(PlayerPositionPacket.class, new MessageDecoder().decode(frame));
        assertEquals(77L, packet.getTargetId());
        assertEquals(300, packet.getCellId());
        assertEquals(5, packet.getDestinationPosition());
        assertEquals(0L, packet.getExtraId());
    }
}
