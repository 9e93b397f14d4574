package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PartyChatCommandTest {
    private final List<BaseMessage> sent = new ArrayList<>();

    @AfterEach
    void leave() {
        // The party group and the connection live on shared singletons. They are reset so later
        // tests start with no party and no connection.
        GameContext.getInstance().getLocalPlayer().getPartyManager().setGroup(null);
        GameContext.getInstance().setConnection(null);
    }

    @Test
    void partyLineGoesToThePartyAndIsDisplayed() {
        // Outgoing messages are collected in the list instead of being sent.
        GameContext.getInstance().setConnection(sent::add);
        ShellController shell = new ShellController();
        // The "p" command comes from this file, so the file must load before the command can run.
        assertTrue(shell.loadCommands(ShellController.class.getResource("/console/chat-commands.xml")));
        PartyGroup group = new PartyGroup(42L, 7L);
        group.addMember(7L);
        GameContext.getInstance().getLocalPlayer().getPartyManager().setGroup(group);

        shell.execute("p hello", false);

        assertSame(GameContext.getInstance().getPartyDisplay(), PropertyBus.getInstance().getProperty("partyList"));
        assertEquals(1, sent.size());
        // A 9-byte window starting right after the header is read. Its first 8 bytes are the group
        // id, 42.
        ByteBuffer body = ByteBuffer.wrap(sent.get(0).encode(), Message.HEADER_SIZE, 9);
        assertEquals(42L, body.getLong());
    }
}
