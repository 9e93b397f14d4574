package unnamed;

class NationLadderDialogListener implements TextListener {
    final LadderDialogFrame owner;

    NationLadderDialogListener(final LadderDialogFrame owner) {
        this.owner = owner;
    }

    /**
     * A null group name throws NullPointerException at the equals call.
     */
    @Override
    public void onText(final String groupName) {
        // Reacts only to this one group name; any other text is ignored.
        if (groupName.equals("nationPvpLadderDialog")) {
            // Removes the shared singleton frame rather than the owner held here.
            GameContext.getInstance().removeFrame(LadderDialogFrame.INSTANCE);
        }
    }
}
