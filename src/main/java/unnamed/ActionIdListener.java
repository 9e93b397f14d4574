/*
 * Passes the owner's id to BaseSlot.dispatch when a selection arrives with code 8; any other code
 * is ignored.
 */
package unnamed;

final class ActionIdListener implements ResponseListener {

    final ActionOwner owner;

    ActionIdListener(ActionOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onSelect(int code, String text) {
        if (code == 8)
            BaseSlot.dispatch(owner.getId());
    }


}
