package unnamed;

/**
 * The player's answer to the quest the game server proposes (QuestAnswers): it goes back to the
 * server, which knows what it proposed.
 * <p>
 * Guessed: no file gives the answer's id or layout; it goes as a plain Packet, id 24101 (one no
 * other message uses), protocol byte 3, with one byte: 1 accepted, 0 refused.
 */
public final class QuestProposalManager {
    public static final short QUEST_ANSWER = 24101;

    /**
     * The one instance; the private constructor allows no other.
     */
    public static final QuestProposalManager INSTANCE = new QuestProposalManager();

    private QuestProposalManager() {
    }

    public void acceptQuest() {
        answer(true);
    }

    public void refuseQuest() {
        answer(false);
    }

    private void answer(final boolean accepted) {
        final Packet request = new Packet();
        request.setCategory((byte) 3);
        request.setOpcode(QUEST_ANSWER);
        // One byte carries the answer, 1 accepted and 0 refused; nothing else is written after the
        // header.
        request.writeByte((byte) (accepted ? 1 : 0));
        GameContext.getInstance().getConnection().send(request);
    }
}
