package unnamed;

import org.apache.log4j.Logger;

/**
 * The frame of the character choice ("characterChoiceDialog", built by CharacterChoiceScreen),
 * opened once a world is chosen: with its calls ("wakfu.characterChoice") and the frame that
 * keeps the session's character count (NoOpTrigger, message 20086), it asks the game server for
 * the account's characters (EmptyMessage7, 2055) and loads those of the answer (message 2048) into
 * the CharacterManager, whose slots the dialog lists ("characterChoice.characterInfosList").
 */
public final class CharacterChoiceFrame extends DialogFrame {
    public static final String DIALOG = "characterChoiceDialog";
    private static final Logger logger = Logger.getLogger(CharacterChoiceFrame.class);
    private static final CharacterChoiceFrame INSTANCE = new CharacterChoiceFrame();

    private CharacterChoiceFrame() {
        super(DIALOG);
    }

    public static CharacterChoiceFrame getInstance() {
        return INSTANCE;
    }

    @Override
    public void onFrameAdd(final Session session, final boolean firstTime) {
        final GameContext context = GameContext.getInstance();
        // The character-count frame is added with this one and removed in onFrameRemove, so it
        // lives exactly as long as the choice.
        context.addFrame(NoOpTrigger.INSTANCE);
        // Set before super.onFrameAdd, so the list is bound when the dialog comes in.
        PropertyBus.getInstance().setProperty("characterChoice.characterInfosList", SlotManager.INSTANCE);
        super.onFrameAdd(session, firstTime);
        // Sent last, so the answer (2048) arrives with the frame and its dialog already in place.
        context.getConnection().send(new EmptyMessage7());
    }

    @Override
    public void onFrameRemove(final Session session, final boolean finalRemoval) {
        super.onFrameRemove(session, finalRemoval);
        GameContext.getInstance().removeFrame(NoOpTrigger.INSTANCE);
    }

    /**
     * The account's characters: the list is loaded and the character played last (the first one
     * otherwise) is selected.
     */
    @Override
    public boolean onMessage(final BaseMessage message) {
        // Only 2048 is handled here. Any other message returns true and leaves the manager
        // untouched.
        if (message.getId() != 2048) {
            return true;
        }
        final CharacterManager manager = CharacterManager.getInstance();
        manager.loadCharacters(((ByteArrayListMessage)message).getBlobs());
        final Action previous = manager.findPreviousCharacter();
        // After a creation, the previous character is the one just made (see
        // CharacterCreationFrame.onMessage), so it comes up selected.
        manager.selectCharacter(previous != null ? previous : manager.getFirstCharacter());
        logger.info("Personnages du compte : " + manager.getCharacterCount());
        return false;
    }
}
