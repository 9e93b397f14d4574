package unnamed;

class PostActionListener implements PathStartListener
{
    final RecycleFrame owner;
    
    PostActionListener(final RecycleFrame owner) {
        this.owner = owner;
    }
    
    /**
     * Posts a newly created action to the game context on every callback, whatever the event or
     * source.
     */
    @Override
    public void onAction(final Event5 event, final CellPath source) {
        GameContext.getInstance().post(RecycleFrame.createAction());
    }
}
