package unnamed;

/**
 * The calls of the character creation window, registered as the interface's
 * "wakfu.characterCreation" package while its frame is in: the sex, the colours and the hair and
 * dress styles of the character being made, its creation under the name typed, and the way back
 * to the character choice.
 */
public final class CharacterCreationActions {
    public static final String PACKAGE = "wakfu.characterCreation";

    private CharacterCreationActions() {
    }

    public static void setCharacterSex(final ActionEvent event, final String sex) {
        // The sex comes as text from the dialog. Anything that is not a number in -128..127 makes
        // parseByte throw NumberFormatException.
        CharacterCreationFrame.getInstance().setSex(Byte.parseByte(sex));
    }

    /**
     * A colour of the breed's list: its index and factor, the values of the colour's slots.
     */
    public static void setCharacterSkinColorIndex(final ActionEvent event, final NamedSlot colorIndex, final NamedSlot colorFactor) {
        // byteValue narrows the slot values, so an index of 200 becomes -56.
        CharacterCreationFrame.getInstance().setSkinColor(((Number)colorIndex.getValue()).byteValue(), ((Number)colorFactor.getValue()).byteValue());
    }

    public static void setCharacterHairColorIndex(final ActionEvent event, final NamedSlot colorIndex, final NamedSlot colorFactor) {
        CharacterCreationFrame.getInstance().setHairColor(((Number)colorIndex.getValue()).byteValue(), ((Number)colorFactor.getValue()).byteValue());
    }

    public static void setCharacterPupilColorIndex(final ActionEvent event, final NamedSlot colorIndex, final NamedSlot colorFactor) {
        // Pupils have no factor, so colorFactor goes unused.
        CharacterCreationFrame.getInstance().setPupilColor(((Number)colorIndex.getValue()).byteValue());
    }

    public static void validDetailedColorChoice(final ActionEvent event) {
        CharacterCreationFrame.getInstance().keepColors();
    }

    /**
     * Goes back to the colours last kept, which are all 0 right after the frame is added.
     */
    public static void cancelDetailedColorChoice(final ActionEvent event) {
        CharacterCreationFrame.getInstance().restoreColors();
    }

    /** The turn arrows: the figure faces the next direction of the ring (Direction's order) or the one before. */
    public static void changeDirectionClockWise(final ActionEvent event, final AnimatedElementViewer figure) {
        // One step along Direction's order. The figure itself keeps only the index.
        figure.setDirection(Direction.fromIndex(figure.getDirection()).rotate(1).getIndex());
    }

    public static void changeDirectionCounterClockwise(final ActionEvent event, final AnimatedElementViewer figure) {
        figure.setDirection(Direction.fromIndex(figure.getDirection()).rotate(-1).getIndex());
    }

    public static void setNextHairStyle(final ActionEvent event) {
        CharacterCreationFrame.getInstance().changeHairStyle(1);
    }

    public static void setPreviousHairStyle(final ActionEvent event) {
        CharacterCreationFrame.getInstance().changeHairStyle(-1);
    }

    public static void setNextDressStyle(final ActionEvent event) {
        CharacterCreationFrame.getInstance().changeDressStyle(1);
    }

    public static void setPreviousDressStyle(final ActionEvent event) {
        CharacterCreationFrame.getInstance().changeDressStyle(-1);
    }

    /**
     * Creates the character from the button, or from the name's field when Enter is pressed in it.
     */
    public static void createCharacter(final ActionEvent event, final BasicLabel nameHelpTextEditor) {
        // Key events other than Enter are ignored. Clicks and other non-keyboard events always go
        // on.
        if (event instanceof KeyboardEvent && ((KeyboardEvent)event).getKeyCode() != java.awt.event.KeyEvent.VK_ENTER) {
            return;
        }
        final String name = nameHelpTextEditor.getText();
        // A null or blank name sends nothing. The name goes out trimmed, so "  Abc " is sent as
        // "Abc".
        if (name != null && !name.trim().isEmpty()) {
            CharacterCreationFrame.getInstance().create(name.trim());
        }
    }

    /** The random name button writes a made-up name (RandomNameProvider) into the name's field. */
    public static void setRandomCharacterName(final ActionEvent event, final BasicLabel nameHelpTextEditor) {
        // When no name is available, the field keeps what was typed.
        if (RandomNameProvider.getInstance().isAvailable()) {
            nameHelpTextEditor.setText(RandomNameProvider.getInstance().nextName());
        }
    }

    /**
     * A click in the name's field stops the field's animations (the tween that draws the eye to it).
     */
    public static void stopCharacterNameTween(final ActionEvent event) {
        // Without a widget on the event there is nothing to stop.
        final Widget field = event.getWidget();
        if (field != null) {
            field.removeTweens(Tween.class);
        }
    }

    public static void cancelCharacterCreation(final ActionEvent event) {
        final GameContext context = GameContext.getInstance();
        context.removeFrame(CharacterCreationFrame.getInstance());
        context.addFrame(CharacterChoiceFrame.getInstance());
    }
}
