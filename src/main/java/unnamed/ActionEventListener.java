/*
 * Forwards action id 8 to the owner's handleItemAction with the stored Item9 target; every other
 * id and the action GUID are ignored.
 */
package unnamed;

class ActionEventListener implements ResponseListener {

    final Item9 target;
    final ItemActionController owner;

    ActionEventListener( ItemActionController owner, Item9 target ) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onAction( int actionId, String actionGuid ) {
        if (actionId == 8) {
            this.owner.handleItemAction(this.target);
        }
    }
}
