package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bratenor.wakfu.client.WakfuClientInstance;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

/**
 * The flea window's kamas label ("formatedKamas") shows the amount of the server's wallet message
 * (5240), decoded and pushed in the world as the connection does.
 */
class FleaWindowKamasTest {

    @Test
    void theFleaWindowShowsThePlayersKamasOfTheWalletMessage() {
        // The root window and the dialog types must be in place before any dialog is opened.
        Translator.getInstance().attachRootWindow(new InterfaceScreen(WakfuClientInstance.WINDOW_WIDTH, WakfuClientInstance.WINDOW_HEIGHT));
        DialogTypes.registerAll();
        // The frame holds its total length, then message id 5240, then the 4-byte amount 4321.
        final ByteBuffer frame = ByteBuffer.allocate(BaseDecoder.HEADER_SIZE + 4);
        frame.putInt(frame.capacity()).putShort((short) 5240).putInt(4321);
        // Flip makes the decoder read from the frame's start up to its written length.
        frame.flip();
        final GameContext context = GameContext.getInstance();
        // The message is posted while the world frame is in the context, as during a connection.
        context.addFrame(WorldFrame.getInstance());
        try {
            EventBus.getInstance().post(new MessageDecoder().decode(frame));
            DialogTypes.open("dimensionalBagFleaDialog");
            final ElementMap map = Translator.getInstance().getElementMaps().getElementMap("dimensionalBagFleaDialog");
            // The expected text comes from the same number formatting, so the check holds under
            // any locale.
            assertEquals(LocalizationManager.getInstance().formatNumber(4321), ((BasicLabel) map.getElement("kamasContainer")).getText());
        } finally {
            // The dialog and the frame are removed even on failure, so later tests do not start
            // with them.
            DialogTypes.close("dimensionalBagFleaDialog");
            context.removeFrame(WorldFrame.getInstance());
        }
    }
}
