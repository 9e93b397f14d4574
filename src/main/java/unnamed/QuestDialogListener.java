/*
 * Waits for dialog text that starts with the quest activation prefix, then unloads the quest
 * dialogs and activates its quest.
 */
package unnamed;

class QuestDialogListener implements TextListener {
    final QuestEntry quest;

    QuestDialogListener(QuestEntry quest) {
        this.quest = quest;
    }

    @Override
    public void onText(String text) {
        if (text.startsWith("questActivationDialog")) {
            // Removing the listener first stops a later matching text from activating the quest
            // again.
            DialogManager.getInstance().removeListener(this);
            DialogManager.getInstance().unload("wakfu.quests");
            QuestController.getInstance().activate(this.quest.questId);
        }
    }
}
