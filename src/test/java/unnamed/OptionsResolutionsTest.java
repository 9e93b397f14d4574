package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bratenor.wakfu.client.WakfuClientInstance;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Issue 48: the options that the main menu opens list the screen size the client's window has.
 */
class OptionsResolutionsTest {
    private static DataBinding binding(final Container2 element, final String field) {
        for (final Container2 child : element.getChildren()) {
            final DataBinding found = child instanceof DataBinding && field.equals(((DataBinding) child).getField()) ? (DataBinding) child : binding(child, field);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    void theResolutionListShowsTheWindowsSize() {
        final ScreenBounds3 screen = new ScreenBounds3(WakfuClientInstance.WINDOW_WIDTH, WakfuClientInstance.WINDOW_HEIGHT);
        Translator.getInstance().attachRootWindow(screen);
        DialogTypes.registerAll();
        EventBus2.getInstance().setProperty("gamePreferences", new ConfigStore());
        MainMenuActions.openOptionsDialog(null);
        try {
            final Widget2 options = Translator.getInstance().getElement(OptionsDialog.DIALOG);
            assertEquals(List.of(WakfuClientInstance.WINDOW_WIDTH + "x" + WakfuClientInstance.WINDOW_HEIGHT),
                    ((ColumnLayout) binding(options, "availableResolutions").getParent()).getContent());
        } finally {
            GameContext.getInstance().removeFrame(OptionsDialog.getInstance());
            // the closed screen's unload runs, as at the next frame
            Translator.getInstance().onUpdate(screen, 0);
        }
    }
}
