/*
 * Dialog response listener that unloads the havenWorldResourcesCollectorDialog element through the
 * Translator when action id 8 arrives and ignores any other action.
 */
package unnamed;

class ResourceCollectorListener implements ResponseListener
{
    final GuildManagementState context;

    ResourceCollectorListener(final GuildManagementState context) {
        super();
        this.context = context;
    }

    @Override
    public void onResponse(final int actionId, final String text) {
        if (actionId == 8) {
            Translator.getInstance().unloadElement("havenWorldResourcesCollectorDialog");
        }
    }
}
