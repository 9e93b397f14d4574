/*
 * Decides whether closing the haven world collector dialog can go ahead. With nothing collected it
 * returns 0; otherwise it shows a close confirmation and returns 2, while ResourcesDialogListener
 * handles the answer.
 */
package unnamed;

class DialogHost implements ActionCodeResolver
{
    final HavenWorldCollectorDialog collectorDialog;

    DialogHost(final HavenWorldCollectorDialog collectorDialog) {
        super();
        this.collectorDialog = collectorDialog;
    }

    @Override
    public int resolve(final String id) {
        // Neither the id argument nor the stored dialog is consulted; the check uses the singleton
        // dialog.
        final HavenWorldCollectorDialog instance = HavenWorldCollectorDialog.getInstance();
        if (instance.getCollectedResources().isEmpty()) {
            return 0;
        }
        final String labelQuestion = LocalizationManager.getInstance().getString("question.havenWorldResourcesCollectorClose");
        final DialogMessage message = new DialogMessage(102, 0, labelQuestion, null, MessageBoxIcons.getIconPath(8), 24L);
        final DialogInstance controller = Translator.getInstance().show(message);
        controller.addListener(new ResourcesDialogListener(this));
        return 2;
    }
}
