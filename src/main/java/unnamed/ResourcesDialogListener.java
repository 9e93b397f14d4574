/*
 * Unloads one named dialog through Translator when event type 8 arrives and ignores all other
 * events.
 */
package unnamed;

class ResourcesDialogListener implements ResponseListener {
	final DialogHost owner;

	ResourcesDialogListener(DialogHost owner) {
		this.owner = owner;
	}

	@Override
	public void onEvent(int eventType, String details) {
		if (eventType == 8) {
			Translator.getInstance().unloadDialog("havenWorldResourcesCollectorDialog");
		}

	}
}
