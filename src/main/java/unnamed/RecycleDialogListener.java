package unnamed;

/**
 * Reacts to the recycleDialog text by removing the action owner and stopping a running timed
 * action.
 */
class RecycleDialogListener implements TextListener
{

    RecycleDialogListener(RecycleFrame host, ActiveManager dialogManager)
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
            GameContext.getInstance().remove(RecycleFrame.getInstance());
            // The stop runs only when the current task is a CraftingAction, so other active actions
            // are left running.
            if(dialogManager.getCurrentTask() instanceof CraftingAction)
                dialogManager.stop(false, true);
        }
    }

    final RecycleFrame host;
    final ActiveManager dialogManager;
}
