package unnamed;

/**
 * Réponses du joueur aux quêtes proposées
 */
@ServerExposed
public class QuestAnswers {

    public static final String PACKAGE = "wakfu.quests";

    /**
     * Le joueur accepte la quête proposée
     *
     * @param entry l'event (non utilisé)
     */
    public static void accept(BaseEvent entry) {
        // The event is ignored; the answer always goes to the shared QuestProposalManager
        // instance.
        QuestProposalManager.INSTANCE.acceptQuest();
    }

    /**
     * Le joueur refuse la quête proposée
     *
     * @param entry l'event (non utilisé)
     */
    public static void refuse(BaseEvent entry) {
        QuestProposalManager.INSTANCE.refuseQuest();
    }

}
