package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

/**
 * The world's selection frames get the mouse events the client posts on its event bus: a release
 * with another button than the primary one ends the selection, which takes itself out.
 */
class WorldSelectionFramesTest {

    /**
     * Every release lands on cell (10, 10); BUTTON3 serves as a button other than the primary one.
     */
    private static void release(final int button) {
        EventBus.getInstance().post(new CellClickMessage(CellClickMessage.RELEASED, 10, 10, button));
    }

    @Test
    void aReleaseWithAnotherButtonEndsTheEmoteSelection() {
        final GameContext context = GameContext.getInstance();
        final EmoteConsoleEntry emote = new EmoteConsoleEntry(7, true, true, true, false, "wave", new String[0]);
        EmoteSelectState.INSTANCE.begin(emote, EmoteUseAction.CHAT_COMMAND);
        try {
            assertTrue(context.containsState(EmoteSelectState.INSTANCE), "the selection is in place");
            release(MouseEvent.BUTTON3);
            assertFalse(context.containsState(EmoteSelectState.INSTANCE), "the selection took itself out");
        } finally {
            // Taken out again in case the release did not, so the shared context stays clean for
            // other tests.
            context.removeState(EmoteSelectState.INSTANCE);
        }
    }

    @Test
    void aCancelledBagDestinationRunsItsCancelOnceAndLeaves() {
        final GameContext context = GameContext.getInstance();
        final BagDestinationController controller = BagDestinationController.getInstance();
        final AtomicInteger cancelled = new AtomicInteger();
        final AtomicInteger validated = new AtomicInteger();
        // A non-primary release must run the callback given to enqueue once and never the one
        // given to enqueueFirst.
        controller.enqueue(cancelled::incrementAndGet);
        controller.enqueueFirst(validated::incrementAndGet);
        context.addFrame(controller);
        try {
            // The marker layer exists only while the frame is in; the check after the release
            // shows it goes with it.
            assertNotNull(PathLayerManager.getInstance().getLayer("destinationPosition"), "its marker layer is shown");
            release(MouseEvent.BUTTON3);
            assertEquals(1, cancelled.get());
            assertEquals(0, validated.get());
            assertFalse(context.hasFrame(controller), "the frame took itself out");
            assertNull(PathLayerManager.getInstance().getLayer("destinationPosition"), "its marker layer is gone");
        } finally {
            // Removed again in case the frame did not take itself out.
            context.removeFrame(controller);
        }
    }
}
