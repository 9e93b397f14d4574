package unnamed;

class HavenBidDialogListener implements TextListener {

    final HavenWorldView owner;

    HavenBidDialogListener(HavenWorldView owner) {
        this.owner = owner;
    }

    @Override
    public void onText(String text) {
        // Opens the bid dialog only on this exact text; a null text throws.
        if (text.equals("havenWorldBidDialog")) {
            GameContext.current().open(HavenWorldView.createBidDialog());
        }
    }
}
