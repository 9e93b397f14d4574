package unnamed;

final class ActionRequestListener implements ActionListener2
{
	@Override
	public void onResult(final int n, final String s) {
		// Only case 8 sends the 18412 request; other values do nothing.
		switch (n) {
            case 8: {
                BaseSlot.sendRequest((short)18412);
                break;
            }
        }
	}
}
