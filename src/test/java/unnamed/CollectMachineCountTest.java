package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;

import com.bratenor.wakfu.client.WakfuClientInstance;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * A count the server sends (message 20096), decoded from its bytes and pushed as the connection
 * pushes it, reaches the collect machine's dialog while it is open (CollectorFrameHandler, put in
 * by the dialog's frame), and no longer once the dialog is closed.
 */
class CollectMachineCountTest {

    /** A frame from the server: int size (header included), short id, body. */
    private static BaseMessage fromServer(final int id, final ByteBuffer body) {
        // The body is read up to its position, so callers pass it unflipped. A 4-byte int body
        // gives a frame of HEADER_SIZE + 4.
        final ByteBuffer frame = ByteBuffer.allocate(BaseDecoder.HEADER_SIZE + body.position());
        frame.putInt(frame.capacity()).putShort((short)id).put(body.array(), 0, body.position());
        // Flipped so the decoder reads from the start.
        frame.flip();
        return new MessageDecoder().decode(frame);
    }

    @AfterEach
    void closeAll() {
        // Closing and removing after each test keeps a failed test from leaving the dialog or the
        // shared frame behind.
        DialogTypes.close(Dialog.FREE_COLLECT_MACHINE_DIALOG);
        GameContext.getInstance().removeFrame(MessageFrame.getInstance());
    }

    @Test
    void theMachinesCountsReachItsDialogWhileItIsOpen() {
        final GameContext context = GameContext.getInstance();
        Translator.getInstance().attachRootWindow(new InterfaceScreen(WakfuClientInstance.WINDOW_WIDTH, WakfuClientInstance.WINDOW_HEIGHT));
        DialogTypes.registerAll();
        DialogTypes.open(Dialog.FREE_COLLECT_MACHINE_DIALOG);

        // The first count puts MessageFrame in. The second adds to it: 5 + 3 = 8.
        EventBus.getInstance().post(fromServer(20096, ByteBuffer.allocate(4).putInt(5)));
        assertTrue(context.hasFrame(MessageFrame.getInstance()), "the count put the shared frame in");
        EventBus.getInstance().post(fromServer(20096, ByteBuffer.allocate(4).putInt(3)));
        assertEquals(8, MessageFrame.getInstance().getFieldValue(MessageFrame.COUNT_FIELD));

        DialogTypes.close(Dialog.FREE_COLLECT_MACHINE_DIALOG);
        // The frame is removed by hand. With the dialog closed, nothing puts it back on the next
        // count.
        context.removeFrame(MessageFrame.getInstance());
        EventBus.getInstance().post(fromServer(20096, ByteBuffer.allocate(4).putInt(5)));
        assertFalse(context.hasFrame(MessageFrame.getInstance()), "no handler of counts once the dialog is closed");
    }
}
