/*
 * Closes the singleton haven world collector dialog through the game context when text with the id
 * havenWorldResourcesCollectorDialog arrives; other ids are ignored.
 */
package unnamed;

class HavenWorldCollectorWidgetListener implements TextListener
{
    final HavenWorldCollectorDialog collectorDialog;

    HavenWorldCollectorWidgetListener(final HavenWorldCollectorDialog collectorDialog) {
        super();
        this.collectorDialog = collectorDialog;
    }

    @Override
    public void onText(final String id) {
        if (id.equals("havenWorldResourcesCollectorDialog")) {
            GameContext.getInstance().close(HavenWorldCollectorDialog.getInstance());
        }
    }
}
