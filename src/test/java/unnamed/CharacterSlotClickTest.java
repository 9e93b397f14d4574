package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The character choice's new-character slot: the plain panels laid over its button (the text
 * and the spacer) let the pointer through, so a click over the slot reaches the button.
 */
class CharacterSlotClickTest {
    @Test
    void aClickOverTheNewCharacterSlotReachesItsButton() {
        final CharacterChoiceScreen screen = new CharacterChoiceScreen();
        screen.build(null, new ElementMap("characterChoice"));
        final ContainerWidget root = ContainerWidget.checkOut();
        ContainerWidget slot = null;
        // The last ContainerWidget child of the built slot is taken as the slot.
        for (final UiElement child : screen.addNewCharacterSlot(root).getChildren()) {
            slot = child instanceof ContainerWidget ? (ContainerWidget)child : slot;
        }
        root.addChild(slot);
        // Sizes are set and children laid out so the button covers the clicked point.
        root.setSize(160, 400);
        slot.setSize(160, 400);
        slot.layoutChildren();
        // (80, 200) is the centre of the 160x400 slot. The click must pass the text and spacer
        // panels to reach the button.
        final PointerEvent click = new PointerEvent(80, 200, 1, true);
        root.handleEvent(click);
        assertTrue(click.getTarget() instanceof Button, "taken by " + click.getTarget());
    }
}
