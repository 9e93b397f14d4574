package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.bratenor.wakfu.client.console.command.admin.commands.AdminCommand;
import com.bratenor.wakfu.client.console.command.admin.commands.BanCommand;
import com.bratenor.wakfu.client.console.command.admin.commands.MonsterGroupCommands;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AdminConsoleCommandTest {
    /** The network entity of a connection, keeping what is sent. */
    static final class Entity extends VicinityDebugHandler {
        final List<BaseMessage> sent = new ArrayList<>();

        @Override
        public void sendMessage(BaseMessage message) {
            sent.add(message);
        }
    }

    @AfterEach
    void disconnect() {
        // The connection lives on the GameContext singleton and is cleared so each test starts
        // unconnected.
        GameContext.getInstance().setConnection(null);
    }

    private static byte[] frame(int category, int opcode, ByteBuffer body) {
        // The first short is the whole frame length, header included, followed by the category
        // byte, the opcode short and the body.
        ByteBuffer frame = ByteBuffer.allocate(Message.HEADER_SIZE + body.capacity());
        frame.putShort((short)frame.capacity()).put((byte)category).putShort((short)opcode).put(body.array());
        return frame.array();
    }

    @Test
    void banSendsTypeIdAndArgumentsInOrder() {
        Entity entity = new Entity();
        GameContext.getInstance().setConnection(entity);
        BanCommand ban = new BanCommand(42L, true, 3600);

        assertTrue(ban.isValid());
        ban.execute();

        // 13 bytes: 42 as a long (8), true as the byte 1 (1), and 3600 as an int (4).
        ByteBuffer body = ByteBuffer.allocate(13).putLong(42L).put((byte)1).putInt(3600);
        assertArrayEquals(frame(1, 49, body), entity.sent.get(0).encode());
    }

    @Test
    void activatingAGroupGoesThroughTheNetworkEntity() {
        Entity entity = new Entity();
        GameContext.getInstance().setConnection(entity);
        AdminCommand command = MonsterGroupCommands.create(7L);

        command.execute();

        // The group id 7L goes out as a 4-byte int.
        assertArrayEquals(frame(3, 85, ByteBuffer.allocate(4).putInt(7)), entity.sent.get(0).encode());
    }

    @Test
    void withoutConnectionNothingIsSentAndTheConsoleSaysSo() {
        AdminCommand command = MonsterGroupCommands.create(7L);
        assertFalse(new BanCommand(0L, true, 5).isValid());

        command.execute();

        List<String> lines = ShellController.getInstance().getLines();
        // With no connection, the console's last line is the notice that a connection is needed.
        assertEquals("Pour accéder à ces commandes il faut être connecté !", lines.get(lines.size() - 1));
    }
}
