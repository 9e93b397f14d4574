/*
 * Waits for a text event equal to the id of the element's own map, then registers the element with
 * the host's window manager under windowName. It also activates the element when an alternate name
 * is set, and removes itself from the dispatcher.
 */
package unnamed;

class ElementWindowListener implements TextListener {
	final PlacedWidget element;
	final RootContainer host;
	final String windowName;
	final String alternateName;
	final Translator dispatcher;
	ElementWindowListener(Translator dispatcher, PlacedWidget element, RootContainer host, String windowName, String alternateName) {
		this.dispatcher = dispatcher;
		this.element = element;
		this.host = host;
		this.windowName = windowName;
		this.alternateName = alternateName;
	}
	@Override
	public void onText(String text) {
		// reacts once, to the id of the element's own map, then unregisters itself
		if (element != null && element.getElementMap() != null) {
			if (text.equals(element.getElementMap().getId()))
			{
				host.getWindowManager().register(element, windowName);
				if (this.alternateName != null) 
					host.getWindowManager().activate(element, windowName);
				dispatcher.removeTextListener(this);
			}
		}
	}        
}
