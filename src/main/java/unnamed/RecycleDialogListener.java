package unnamed;

/**
 * Reacts to the recycleDialog text by removing the action owner and stopping a running timed
 * action.
 */
class RecycleDialogListener implements TextListener
{

    RecycleDialogListener(ActionOwner host, ActiveManager dialogManager)
    {
        super();
        this.host = host;
        this.dialogManager = dialogManager;
    }

    @Override
    public void onText(String which)
    {
        // Any other text is ignored; a null value throws here.
        if(which.equals("recycleDialog"))
        {
            GameContext.getInstance().remove(ActionOwner.getInstance());
            // The stop runs only when the current action is a TimedAction, so other active actions
            // are left running.
            if(dialogManager.getCurrent() instanceof TimedAction)
                dialogManager.stop(false, true);
        }
    }

    final ActionOwner host;
    final ActiveManager dialogManager;
}
