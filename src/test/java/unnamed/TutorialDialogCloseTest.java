package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bratenor.wakfu.client.WakfuClientInstance;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The tutorial dialog ("tutorialMessageDialog", DialogViewBuilder) as the interface opens it: a
 * click on its message area runs wakfu.petDialog:unloadTutorialDialog, whose message takes the
 * dialog's frame out.
 */
class TutorialDialogCloseTest {
    /**
     * The GameContext is shared by every test, so the frame is taken out even when the test fails
     * before the click can unload the dialog.
     */
    @AfterEach
    void closeAll() {
        GameContext.getInstance().removeFrame(TutorialMessageFrame.getInstance());
    }

    @Test
    void aClickOnTheMessageClosesTheTutorialDialog() {
        final Translator translator = Translator.getInstance();
        translator.attachRootWindow(new InterfaceScreen(WakfuClientInstance.WINDOW_WIDTH, WakfuClientInstance.WINDOW_HEIGHT));
        // All dialog types are registered before the open, so the open goes through the same
        // registry the interface uses.
        DialogTypes.registerAll();
        DialogTypes.open(TutorialMessageFrame.DIALOG);
        assertTrue(translator.isElementLoaded(TutorialMessageFrame.DIALOG), "the tutorial dialog is open");

        // the dialog's first panel is the area whose click closes it
        final ContainerWidget messageArea = firstPanel(translator.getElement(TutorialMessageFrame.DIALOG));
        assertNotNull(messageArea, "the dialog's message area");
        // The click goes straight to the message area, with the area as its source, so no
        // hit-testing or screen position is involved.
        final DragEvent click = new DragEvent();
        click.setType(DragType.MOUSE_CLICKED);
        click.setSource(messageArea);
        messageArea.dispatchEvent(click);

        assertFalse(GameContext.getInstance().hasFrame(TutorialMessageFrame.getInstance()), "the dialog's frame left, unloading it");
    }

    /**
     * Looks only at the root's direct children and returns the first ContainerWidget found. Null
     * when there is none, which the caller's assertNotNull then reports.
     */
    private static ContainerWidget firstPanel(final UiElement root) {
        for (final UiElement child : root.getChildren()) {
            if (child instanceof ContainerWidget) {
                return (ContainerWidget) child;
            }
        }
        return null;
    }
}
