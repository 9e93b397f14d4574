package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bratenor.wakfu.client.WakfuClientInstance;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A click on a builder-made button plays its click sound: the achievements' left arrow (600014)
 * asks the interface channel for that sound.
 */
class ButtonClickSoundTest {
    /**
     * This finds the first button, depth-first, that has a click sound.
     */
    private static ButtonWidget soundButton(final UiElement element) {
        if (element instanceof ButtonWidget && ((ButtonWidget) element).getClickSoundId() > 0) {
            return (ButtonWidget) element;
        }
        for (final Object child : element.getChildren()) {
            final ButtonWidget found = soundButton((UiElement) child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    void aClickOnTheAchievementsArrowPlaysItsSound() {
        Translator.getInstance().attachRootWindow(new InterfaceScreen(WakfuClientInstance.WINDOW_WIDTH, WakfuClientInstance.WINDOW_HEIGHT));
        DialogTypes.registerAll();
        final List<Long> asked = new ArrayList<>();
        final AbstractSoundSource gui = SoundCategory.GUI.getSecondaryChannel();
        assertTrue(GameSoundManager.getInstance().start());
        // The loader records each id it is asked for and hands back a 100 ms sound.
        gui.setSoundLoader(id -> {
            asked.add(id);
            return AudioGroupTest.sound("click", 100L);
        });
        // The dialog, the loader and the sound manager are shared. finally closes the dialog,
        // clears the loader and shuts the manager down even when the check fails.
        try {
            DialogTypes.open("achievementsDialog");
            final ButtonWidget arrow = soundButton(Translator.getInstance().getElement("achievementsDialog"));
            final DragEvent event = new DragEvent();
            event.setButton(1);
            event.setSource(arrow);
            ClickDetector.getInstance().sendClick(arrow, event);
            // Exactly one sound is asked for, and its id is 600014.
            assertEquals(List.of(600014L), asked);
        } finally {
            DialogTypes.close("achievementsDialog");
            gui.setSoundLoader(null);
            GameSoundManager.getInstance().shutdown();
        }
    }
}
