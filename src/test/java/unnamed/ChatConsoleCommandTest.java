package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ChatConsoleCommandTest {
    private final List<BaseMessage> sent = new ArrayList<>();

    /** A shell with the chat's commands, as the chat reads them. */
    private static ShellController chatShell() {
        ShellController shell = new ShellController();
        // Loading returns false when the resource is missing or unreadable.
        assertTrue(shell.loadCommands(ShellController.class.getResource("/console/chat-commands.xml")));
        return shell;
    }

    @AfterEach
    void disconnect() {
        // The connection is shared; clearing it keeps later tests from sending into this list.
        GameContext.getInstance().setConnection(null);
    }

    @Test
    void addFriendSendsTheUnquotedNameToTheServer() {
        GameContext.getInstance().setConnection(sent::add);
        ShellController shell = chatShell();

        // The quotes make the two words one argument and are stripped from the name.
        assertTrue(shell.execute("af \"Jean Paul\"", false));

        AddFriendMessage message = (AddFriendMessage)sent.get(0);
        assertEquals("Jean Paul", message.getFriendName());
        byte[] name = "Jean Paul".getBytes(StandardCharsets.UTF_8);
        // Expected frame: short total size, byte 4, short id, then a one-byte name length and the
        // UTF-8 bytes. A 9-byte name gives HEADER_SIZE + 1 + 9.
        ByteBuffer expected = ByteBuffer.allocate(Message.HEADER_SIZE + 1 + name.length);
        expected.putShort((short)expected.capacity()).put((byte)4).putShort((short)AddFriendMessage.ID);
        expected.put((byte)name.length).put(name);
        assertArrayEquals(expected.array(), message.encode());
    }

    @Test
    void awaySendsAnEmptyMessage() {
        GameContext.getInstance().setConnection(sent::add);
        ShellController shell = chatShell();

        shell.execute("away", false);

        assertEquals(1, sent.size());
        // With no body, the frame is the 5 header bytes: size 5, byte 4, then the id's high and
        // low bytes.
        assertArrayEquals(new byte[] {0, 5, 4, (byte)(AwayMessage.ID >> 8), (byte)AwayMessage.ID}, sent.get(0).encode());
    }
}
