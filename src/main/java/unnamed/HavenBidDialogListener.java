package unnamed;

class HavenBidDialogListener implements TextListener {

    final HavenWorldView owner;

    HavenBidDialogListener(HavenWorldView owner) {
        this.owner = owner;
    }

    @Override
    public void onText(String text) {
        // Removes the bid dialog's frame only on this exact text; a null text throws.
        if (text.equals("havenWorldBidDialog")) {
            GameContext.current().removeFrame(HavenWorldView.createBidDialog());
        }
    }
}
