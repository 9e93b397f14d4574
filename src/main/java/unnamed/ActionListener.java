/*
 * Handles a UI action by showing the ItemListView singleton through GameContext, whatever the
 * event or source.
 */
package unnamed;

class ActionListener implements UiActionCallback
{
    final ItemListView owner;
    
    ActionListener(final ItemListView owner) {
        this.owner = owner;
    }
    
    @Override
    public void onAction(final UiEvent event, final EventSource source) {
        GameContext.getInstance().show(ItemListView.getInstance());
    }
}
