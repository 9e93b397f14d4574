package unnamed;

import org.apache.log4j.Logger;

/**
 * The selection of the character that enters the world: the player becomes the chosen character,
 * the selection goes to the game server (CharacterSelectRunnable, message 107), and this frame
 * waits for the answers: the selection's (CharacterStatusMessage, 4112: status 0 accepted) and
 * the entry into the world (CharacterBlobMessage, 15730: the player's character), which closes
 * the character choice and puts the world's frame in.
 */
public final class CharacterSelectScreen implements GameFrame {
    private static final Logger logger = Logger.getLogger(CharacterSelectScreen.class);
    private static final CharacterSelectScreen INSTANCE = new CharacterSelectScreen();

    private CharacterSelectScreen() {
    }

    public static CharacterSelectScreen getInstance() {
        return INSTANCE;
    }

    @Override
    public long getId() {
        // 107 is the number of the selection message this frame sends.
        return 107;
    }

    public void select(final Action character) {
        final GameContext context = GameContext.getInstance();
        final ActiveManager player = context.getActiveManager();
        // The player takes the chosen id and name before the request goes out.
        player.setId(character.getId());
        player.setName(character.getName());
        CharacterManager.getInstance().setPreviousCharacter(character);
        logger.info("Personnage choisi : " + character.getName() + " (" + character.getId() + ')');
        // The frame is added before the request runs, so answers that come back are delivered to
        // onMessage.
        context.addFrame(this);
        new CharacterSelectRunnable(this).run();
    }

    @Override
    public boolean onMessage(final BaseMessage message) {
        final GameContext context = GameContext.getInstance();
        if (message instanceof CharacterStatusMessage) {
            // Only a non-zero status ends the wait. With status 0 the frame stays until the
            // character arrives.
            if (((CharacterStatusMessage)message).getStatus() != 0) {
                context.showError("Sélection du personnage refusée");
                context.removeFrame(this);
            }
            return false;
        }
        if (message instanceof CharacterBlobMessage) {
            final CharacterBlobMessage entry = (CharacterBlobMessage)message;
            // The player is filled in before the frames change, so the world frame starts with its
            // character already read.
            context.getActiveManager().deserialize(entry.getData());
            context.removeFrame(this);
            context.removeFrame(CharacterChoiceFrame.getInstance());
            context.addFrame(WorldFrame.getInstance());
            logger.info(context.getActiveManager().getName() + " entre dans le monde");
            return false;
        }
        // Every other message gets true; only the two handled ones return false.
        return true;
    }
}
