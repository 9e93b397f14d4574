package unnamed;

class PostActionListener implements ActionCallback
{
    final ActionOwner owner;
    
    PostActionListener(final ActionOwner owner) {
        this.owner = owner;
    }
    
    /**
     * Posts a newly created action to the game context on every callback, whatever the event or
     * source.
     */
    @Override
    public void onAction(final Event5 event, final Source2 source) {
        GameContext.getInstance().post(ActionOwner.createAction());
    }
}
