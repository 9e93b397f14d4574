/*
 * Resolves a target string to 2 when it starts with the quest activation prefix, and to 0
 * otherwise.
 */
package unnamed;

class QuestDialogPriority implements ActionCodeResolver {

    final QuestEntry quest;

    QuestDialogPriority(QuestEntry quest) {
        this.quest = quest;
    }

    @Override
    public int resolve(String target) {
        if (target.startsWith("questActivationDialog")) {
            return 2;
        }
        return 0;
    }
}
