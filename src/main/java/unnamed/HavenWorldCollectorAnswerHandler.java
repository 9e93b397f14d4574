/*
 * Reacts to the collector dialog's answer. On button 8 it sends one bulk transfer message for the
 * dialog's collector, listing the id and quantity of every collected resource, then empties the
 * resource list; any other button does nothing.
 */
package unnamed;

class HavenWorldCollectorAnswerHandler implements ResponseListener
{
    final HavenWorldCollectorDialog collectorDialog;

    HavenWorldCollectorAnswerHandler(final HavenWorldCollectorDialog collectorDialog) {
        super();
        this.collectorDialog = collectorDialog;
    }

    @Override
    public void onResponse(final int button, final String input) {
        if (button == 8) {
            final BulkTransferMessage message = new BulkTransferMessage(this.collectorDialog.collector.getId());
            final EntryIterator iterator = this.collectorDialog.resources.getEntries().entryIterator();
            while (iterator.hasNext()) {
                iterator.advance();
                final CollectedResource next = (CollectedResource) iterator.value();
                message.addEntry(next.getResourceId(), next.getQuantity());
            }
            GameContext.getInstance().getConnection().send(message);
            // The list is cleared only after sending, so the message carries every entry.
            this.collectorDialog.resources.clear();
        }
    }
}
