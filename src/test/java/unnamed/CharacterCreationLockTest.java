package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bratenor.wakfu.client.WakfuClientInstance;

import org.junit.jupiter.api.Test;

/**
 * While the creation's figure turns (LevelUpSequence), the creation's controls bound to
 * "characterCreation.controlsLocked" are disabled; they come back when it ends, and the turn arrow
 * turns the figure.
 */
class CharacterCreationLockTest {
    @Test
    void theControlsAreLockedWhileTheFigureTurns() {
        // The root window and dialog types must be in place before the frame is added and its
        // dialog's elements are looked up.
        final InterfaceScreen screen = new InterfaceScreen(WakfuClientInstance.WINDOW_WIDTH, WakfuClientInstance.WINDOW_HEIGHT);
        Translator.getInstance().attachRootWindow(screen);
        DialogTypes.registerAll();
        final CharacterCreationFrame frame = CharacterCreationFrame.getInstance();
        GameContext.getInstance().addFrame(frame);
        try {
            final PlacedWidget arrow = (PlacedWidget) Translator.getInstance().getElementMapRegistry().getElementMap(CharacterCreationFrame.DIALOG).getElement("leftArrowButton");
            assertTrue(arrow.isEnabled(), "unlocked at first");
            // Starting the sequence sets the lock, but bound controls see it only when the
            // property bus dispatches.
            new LevelUpSequence(frame, (byte) 1).start();
            PropertyBus.getInstance().dispatch();
            assertFalse(arrow.isEnabled(), "locked while the figure turns");
            // Ending the animation lifts the lock, which again needs a dispatch.
            frame.endAnimation();
            PropertyBus.getInstance().dispatch();
            assertTrue(arrow.isEnabled(), "unlocked when it ends");
            final AnimatedElementViewer figure = (AnimatedElementViewer) Translator.getInstance().getElementMapRegistry().getElementMap(CharacterCreationFrame.DIALOG).getElement("characterAEV");
            final int before = figure.getDirection();
            final DragEvent click = new DragEvent();
            // Button 1 is the click the arrow reacts to.
            click.setButton(1);
            click.setSource(arrow);
            ClickDetector.getInstance().sendClick(arrow, click);
            // The expected direction goes through Direction.rotate rather than before + 1, so the
            // test follows however rotate steps past the last index.
            assertEquals(Direction.fromIndex(before).rotate(1).getIndex(), figure.getDirection(), "the left arrow turns the figure");
        } finally {
            // Removal runs even on failure, so the frame does not stay in the shared context.
            GameContext.getInstance().removeFrame(frame);
            // the closed screen's unload runs, as at the next frame
            Translator.getInstance().onUpdate(screen, 0);
        }
    }
}
