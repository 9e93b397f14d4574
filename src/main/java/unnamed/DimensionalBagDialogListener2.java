package unnamed;

final class DimensionalBagDialogListener2 implements TextListener {

    @Override
    public void onText(final String s) {
        // Only this exact id removes the dialog singleton from the game context.
        if (s.equals("dimensionalBagRoomManagerDialog")) {
            GameContext.getInstance().remove(DimensionalBagDialog.getInstance());
        }
    }
}
