package unnamed;

/**
 * On event type 8, removes the panel entry at the index fixed when the listener was built.
 */
class SlotEventListener implements ResponseListener {
	final int extraParam;
	final UiScreen owner;
	SlotEventListener(UiScreen screen, int extraParam) {
		this.owner = screen;
		this.extraParam = extraParam;
	}
	@Override
	public void onEvent(int eventType, String text) {
		// Every other event type is ignored, and text is never read.
		if (eventType == 8) {
			owner.panel.removeAt(this.extraParam);
		}
	}
}
