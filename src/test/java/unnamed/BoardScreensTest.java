package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import com.bratenor.wakfu.client.WakfuClientInstance;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The screens that the world's boards show when their action is done: the dimensional bag's
 * permissions console (its frame, BagPermissionsFrame) and the nation selection board (its frame
 * FrameListener, in until the server's message 20300 comes).
 */
class BoardScreensTest {

    @BeforeEach
    void register() {
        // Opening dialogs through Translator needs a root window and the registered dialog types.
        // The server's answer also needs a default message-box definition.
        Translator.getInstance().attachRootWindow(new InterfaceScreen(WakfuClientInstance.WINDOW_WIDTH, WakfuClientInstance.WINDOW_HEIGHT));
        DialogTypes.registerAll();
        Translator.getInstance().setDefaultDialogDefinition(MessageBoxBuilder.DIALOG);
    }

    @Test
    void thePermissionsConsoleOpensAndClosesTheRoomsAdministration() {
        final DimensionalBagPermissionsAction console = new DimensionalBagPermissionsAction();

        console.onAction(console.getDefaultAction(), null);
        assertTrue(Translator.getInstance().isElementLoaded("roomAdministrationDialog"), "the rooms' permissions show");
        // The same action toggles the dialog, so a second use closes it.
        console.onAction(console.getDefaultAction(), null);
        assertFalse(Translator.getInstance().isElementLoaded("roomAdministrationDialog"), "a second use closes them");
    }

    @Test
    void theNationBoardShowsTheSelectionUntilTheServerAnswers() {
        final NationSelectionScreen board = new NationSelectionScreen();

        board.onAction(board.getDefaultAction(), null);
        assertTrue(Translator.getInstance().isElementLoaded("nationSelectionDialog"), "reading the board shows the selection");

        // the answer shows in a message box, whose sounds play through the delegate the client's start sets
        SoundManager.getInstance().setDelegate(new InterfaceSoundDelegate());
        final byte[] text = "ok".getBytes(StandardCharsets.UTF_8);
        // The frame is an int total length, the short message id 20300, a short text length, then
        // the text. The length is the whole buffer, header included.
        final ByteBuffer frame = ByteBuffer.allocate(BaseDecoder.HEADER_SIZE + 2 + text.length);
        // flip sets the buffer to be read from its start.
        frame.putInt(frame.capacity()).putShort((short)20300).putShort((short)text.length).put(text).flip();
        EventBus.getInstance().post(new MessageDecoder().decode(frame));
        assertFalse(Translator.getInstance().isElementLoaded("nationSelectionDialog"), "the server's answer ends it");
        // closeTopMessageBox returns true here only because the answer opened a box.
        assertTrue(Translator.getInstance().closeTopMessageBox(), "its text shows in a message box");
    }
}
