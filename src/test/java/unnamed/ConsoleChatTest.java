package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.bratenor.wakfu.client.binaryStorage.CensoredEntryBinaryData;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConsoleChatTest {
    /**
     * The chat manager is shared. Each test starts it, and after each the chat frames are removed
     * and the filter's words cleared.
     */
    private final ChatManager chat = GameClient.getInstance().getChatManager();

    @AfterEach
    void stop() {
        GameContext.getInstance().removeFrame(this.chat);
        GameContext.getInstance().removeFrame(ChatPacketHandler.getInstance());
        ChatFilter.clear();
    }

    /** A game-server frame: int size (header included), short id 102, then the chat line. */
    private static ByteBuffer chatFrame(final byte type, final String text) {
        // Frame: int size including the header, short id 102, then a type byte, short length and
        // UTF-8 text. "Salut toi" is 9 bytes, so HEADER_SIZE + 3 + 9.
        final byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        final ByteBuffer frame = ByteBuffer.allocate(BaseDecoder.HEADER_SIZE + 3 + bytes.length);
        frame.putInt(frame.capacity()).putShort((short)102).put(type).putShort((short)bytes.length).put(bytes);
        frame.flip();
        return frame;
    }

    @Test
    void aChatLineFromTheServerReachesThePipeOfItsType() {
        this.chat.start();
        final BaseMessage message = new MessageDecoder().decode(chatFrame(ChatMessage.TYPE_PRIVATE, "Salut toi"));

        EventBus.getInstance().post(message);

        final List<Notice> privateLines = ChatCommandManager.getInstance().get(ChatManager.LEVEL_PRIVATE).getNotices();
        assertEquals("Salut toi", privateLines.get(privateLines.size() - 1).getMessage());
        final List<Notice> vicinity = ChatCommandManager.getInstance().get(ChatManager.LEVEL_VICINITY).getNotices();
        // The private line must not also reach the vicinity pipe, which may be empty.
        assertTrue(vicinity.isEmpty() || !"Salut toi".equals(vicinity.get(vicinity.size() - 1).getMessage()));
    }

    @Test
    void aTextOfTheChatServerIsShownAmongTheGameInformation() {
        this.chat.start();
        final byte[] bytes = "Maintenance dans 5 minutes".getBytes(StandardCharsets.UTF_8);
        // Id 105 has no type byte: only a short length and the text.
        final ByteBuffer frame = ByteBuffer.allocate(BaseDecoder.HEADER_SIZE + 2 + bytes.length);
        frame.putInt(frame.capacity()).putShort((short)105).putShort((short)bytes.length).put(bytes);
        frame.flip();

        EventBus.getInstance().post(new MessageDecoder().decode(frame));

        final List<Notice> lines = ChatCommandManager.getInstance().get(ChatManager.LEVEL_INFORMATION).getNotices();
        // The shown line carries a bracketed prefix, so only its end is checked.
        assertTrue(lines.get(lines.size() - 1).getMessage().endsWith("] Maintenance dans 5 minutes"));
    }

    @Test
    void aWordTheCensorDataMarksCensoredIsHiddenInWhatThePlayerWrites() {
        // Entry 1 is censored and entry 2 is not; only censored words are hidden.
        final CensoredEntryLoader loader = new CensoredEntryLoader(CensorContentLoader.INSTANCE);
        loader.handle(new CensoredEntryBinaryData() {
            {
                this.id = 1;
                this.censored = true;
                this.text = "zut";
            }
        });
        loader.handle(new CensoredEntryBinaryData() {
            {
                this.id = 2;
                this.censored = false;
                this.text = "alors";
            }
        });

        // Matching ignores case, so "Zut" becomes "***". A line made only of a censored word
        // becomes empty.
        assertEquals("Oh *** alors", ChatFilter.filter("Oh Zut alors"));
        assertEquals("", ChatFilter.filter("zut"));
    }
}
