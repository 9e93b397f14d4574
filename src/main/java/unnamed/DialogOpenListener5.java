package unnamed;

class DialogOpenListener5 implements TextListener {
    final DimensionalBag context;

    DialogOpenListener5(DimensionalBag context) {
        this.context = context;
    }

    @Override
    public void onText(final String s) {
        // The text must not be null. The singleton bag is unregistered, not the context field.
        // Other texts are ignored.
        if (s.equals("dimensionalBagFleaListDialog")) {
            GameContext.getInstance().unregister(DimensionalBag.getInstance());
            GameContext.getInstance().getActiveManager().refresh(false, true);
        } else if (s.equals("dimensionalBagFleaDialog")) {
            FleaDialog.getInstance().close();
        }
    }
}
