package unnamed;

/**
 * Removes the room manager dialog from the game context when its id is announced.
 */
final class BagRoomManagerDialogListener implements TextListener {

    @Override
    public void onText(final String dialogName) {
        // Only this exact id removes the dialog singleton from the game context.
        if (dialogName.equals("dimensionalBagRoomManagerDialog")) {
            GameContext.getInstance().remove(DimensionalBagDialog.getInstance());
        }
    }
}
