package unnamed;

/**
 * The player's quests: activating one asks the game server to start it.
 * <p>
 * Guessed: no file gives the activation request's id or layout; it goes as a plain Packet, id 16886
 * (one no other message uses), protocol byte 3, with the quest id as an int.
 */
public final class QuestController {
    public static final short ACTIVATE_QUEST = 16886;

    private static final QuestController INSTANCE = new QuestController();

    private QuestController() {
    }

    public static QuestController getInstance() {
        return INSTANCE;
    }

    public void activate(final int questId) {
        final Packet request = new Packet();
        // Protocol byte 3 and the id below head the request; the quest id follows as one int.
        request.setCategory((byte) 3);
        request.setOpcode(ACTIVATE_QUEST);
        request.writeInt(questId);
        GameContext.getInstance().getConnection().send(request);
    }
}
