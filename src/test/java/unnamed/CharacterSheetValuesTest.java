package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bratenor.wakfu.client.WakfuClientInstance;

import org.junit.jupiter.api.Test;

/**
 * The character sheet that the world bar's character button opens shows the player's
 * name and level and its hit points, read from the player that its "fighter" names, and follows
 * a change of them.
 */
class CharacterSheetValuesTest {
    /**
     * Depth-first search for the element with a DataBinding child on the given field. It returns
     * that element, not the binding, or null when none matches; the cast fails if the element is
     * not a BasicLabel.
     */
    private static BasicLabel label(final UiElement element, final String field) {
        for (final UiElement child : element.getChildren()) {
            if (child instanceof DataBinding && field.equals(((DataBinding) child).getField())) {
                return (BasicLabel) element;
            }
            final BasicLabel found = label(child, field);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    void theSheetShowsThePlayersNameLevelAndHitPoints() {
        final InterfaceScreen screen = new InterfaceScreen(WakfuClientInstance.WINDOW_WIDTH, WakfuClientInstance.WINDOW_HEIGHT);
        Translator.getInstance().attachRootWindow(screen);
        DialogTypes.registerAll();
        final ActiveManager player = GameContext.getInstance().getActiveManager();
        player.setName("Aventurier");
        player.setLevel((short) 3);
        player.getCharacteristic(FighterCharacteristic.HP).setMax(50);
        player.setStatValue(FighterCharacteristic.HP, 30);
        // This same call in the finally block closes the sheet again.
        ControlCenterActions.openCharacterSheet(null);
        try {
            final PlacedWidget sheet = Translator.getInstance().getElement("characterSheetDialog");
            assertEquals(player.getFieldValue("nameAndLevel"), label(sheet, "nameAndLevel").getText());
            // The name is followed by the localized short level in parentheses.
            assertEquals("Aventurier (" + LocalizationManager.getInstance().getString("levelShort.custom", (short) 3) + ')', label(sheet, "nameAndLevel").getText());
            // Hit points read as value/maximum: 30 against a maximum of 50 gives "30/50".
            assertEquals("30/50", label(sheet, "characteristics/TOTAL_HP/minMax").getText());
            player.setStatValue(FighterCharacteristic.HP, 20);
            // The label changes only once the bus dispatches the new value.
            PropertyBus.getInstance().dispatch();
            assertEquals("20/50", label(sheet, "characteristics/TOTAL_HP/minMax").getText(), "the hit points follow the player's");
        } finally {
            ControlCenterActions.openCharacterSheet(null);
            // the closed screen's unload runs, as at the next frame
            Translator.getInstance().onUpdate(screen, 0);
        }
    }
}
