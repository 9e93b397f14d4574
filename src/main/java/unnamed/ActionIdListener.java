package unnamed;

final class ActionIdListener implements ActionListener2 {

    final ActionOwner owner;

    ActionIdListener(ActionOwner s) {
        owner = s;
    }

    @Override
    public void onSelect(int i, String s) {
        // Only selection index 8 dispatches the owner's id; every other index is ignored.
        if (i == 8)
            BaseSlot.dispatch(owner.getId());
    }


}
