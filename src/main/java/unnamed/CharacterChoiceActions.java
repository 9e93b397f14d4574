package unnamed;

/**
 * The calls of the character choice window, registered as the interface's
 * "wakfu.characterChoice" package while its frame is in: a character is selected
 * ("characterChoice.selectedCharacter") and enters the world (CharacterSelectScreen); a new one is
 * created (the character creation); the choice is cancelled (back to the world choice).
 */
public final class CharacterChoiceActions {
    public static final String PACKAGE = "wakfu.characterChoice";

    private CharacterChoiceActions() {
    }

    /**
     * Selection only: the character stays in the choice until enterWorld. A null slot value passes
     * through the cast unchanged.
     */
    public static void selectCharacter(final ActionEvent event, final NamedSlot characterInfo, final Object illustration) {
        CharacterManager.getInstance().selectCharacter((Action)characterInfo.getValue());
    }

    public static void enterWorld(final ActionEvent event, final NamedSlot characterInfo) {
        final Action character = (Action)characterInfo.getValue();
        // An empty slot does nothing, so a click on blank space never starts entering the world.
        if (character != null) {
            CharacterSelectScreen.getInstance().select(character);
        }
    }

    /**
     * A double click does exactly what the enter button does.
     */
    public static void enterWorldDoubleClick(final ActionEvent event, final NamedSlot characterInfo) {
        enterWorld(event, characterInfo);
    }

    public static void createNewCharacter(final ActionEvent event) {
        final GameContext context = GameContext.getInstance();
        // The choice frame is removed before the creation frame is added, so the two dialogs are
        // never in at once.
        context.removeFrame(CharacterChoiceFrame.getInstance());
        context.addFrame(CharacterCreationFrame.getInstance());
    }

    public static void cancelCharacterChoice(final ActionEvent event) {
        final GameContext context = GameContext.getInstance();
        context.removeFrame(CharacterChoiceFrame.getInstance());
        context.addFrame(ServerChoiceFrame.getInstance());
    }

    /** The pointer over a character shows its illustration; leaving it hides it again. */
    public static void onMouseOverCharacter(final ActionEvent event, final NamedSlot characterInfo, final Object characterDOV, final Widget illustration) {
        illustration.setVisible(true);
    }

    public static void onMouseOutCharacter(final ActionEvent event, final NamedSlot characterInfo, final Object characterDOV, final Widget illustration) {
        illustration.setVisible(false);
    }

    /** The delete button's hover shows and hides its popup. */
    public static void onMouseOverDeletionButton(final ActionEvent event, final NamedSlot characterInfo, final Object characterDOV, final Object popup) {
        Popups.popup(event, popup);
    }

    public static void onMouseOutDeletionButton(final ActionEvent event, final NamedSlot characterInfo, final Object characterDOV, final Object popup) {
        Popups.closePopup(event);
    }

    public static void startScrollLeft(final ActionEvent event) {
        scroll(-1);
    }

    public static void startScrollRight(final ActionEvent event) {
        scroll(1);
    }

    /**
     * The list moves a line a press: there is nothing left to stop.
     */
    public static void stopScroll(final ActionEvent event) {
    }

    /**
     * Moves the list offset by step (-1 left, +1 right), with no bound applied here. If the
     * dialog's map is absent, or "characterList" is not a GridList, nothing moves.
     */
    private static void scroll(final int step) {
        final ElementMap map = Translator.getInstance().getElementMapRegistry().get(CharacterChoiceFrame.DIALOG);
        final UiElement list = map == null ? null : map.getElement("characterList");
        if (list instanceof GridList) {
            ((GridList)list).setListOffset(((GridList)list).getListOffset() + step);
        }
    }
}
