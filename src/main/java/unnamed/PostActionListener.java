/*
 * Path-start listener that ignores both arguments and, on each action, posts the result of
 * RecycleFrame.createAction to the GameContext.
 */
package unnamed;

class PostActionListener implements PathStartListener
{
    final RecycleFrame owner;
    
    PostActionListener(final RecycleFrame owner) {
        this.owner = owner;
    }
    
    @Override
    public void onAction(final Mobile event, final CellPath source) {
        GameContext.getInstance().post(RecycleFrame.createAction());
    }
}
