package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.DataInputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import standin.gameserver.GameServerStandIn;

/**
 * The game-server stand-in hands a line said in the chat (3192) back to its player as a chat line
 * (102), which the client's chat frame puts in the vicinity pipe.
 */
class ChatRelayStandInTest {

    @Test
    void aSaidLineComesBackIntoTheVicinityPipe() throws Exception {
        // Port 0 lets the server pick a free port, which start() returns.
        final GameServerStandIn server = new GameServerStandIn("localhost", 0, Map.of("joueur", "secret"));
        final int port = server.start();
        final ChatManager chat = GameClient.getInstance().getChatManager();
        // The chat manager must run so that its frame takes the decoded line.
        chat.start();
        try (Socket socket = new Socket("localhost", port)) {
            final ChannelChatMessage said = new ChannelChatMessage();
            said.setChannelName("vicinity_channel");
            said.setMessage("Bonjour à tous");
            socket.getOutputStream().write(said.encode());
            final DataInputStream in = new DataInputStream(socket.getInputStream());
            // The reply starts with an int size that counts itself. The frame is rebuilt with that
            // size in front so the decoder gets the whole frame; a size of 30 means 26 more bytes.
            final int size = in.readInt();
            final byte[] frame = new byte[size];
            ByteBuffer.wrap(frame).putInt(size);
            in.readFully(frame, 4, size - 4);

            EventBus.getInstance().post(new MessageDecoder().decode(ByteBuffer.wrap(frame)));

            final List<Notice> lines = ChatCommandManager.getInstance().get(ChatManager.LEVEL_VICINITY).getNotices();
            assertEquals("Bonjour à tous", lines.get(lines.size() - 1).getMessage());
        } finally {
            // Both frames put in by the chat's start are removed, and the server stopped, even on
            // failure.
            GameContext.getInstance().removeFrame(chat);
            GameContext.getInstance().removeFrame(ChatPacketHandler.getInstance());
            server.stop();
        }
    }
}
