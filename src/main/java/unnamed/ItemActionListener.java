/*
 * On status 2, activates guild management state for the active manager's id, then opens the
 * default sort owner.
 */
package unnamed;

class ItemActionListener implements ResponseListener {

    final ActionHost host;

    ItemActionListener(ActionHost host) {
        this.host = host;
    }

    @Override
    public void onStatus(int status, String text) {
        // Every other status is ignored, and text is never used.
        switch(status){
            case 2:
                final ActiveManager activeManager = GameContext.getInstance().getActiveManager();
                GuildManagementState.getInstance().activate(activeManager.getId());
                GameContext.getInstance().open(SortOwner.getDefault());
                break;
        }
    }
}
