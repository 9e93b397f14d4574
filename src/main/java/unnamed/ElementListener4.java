package unnamed;

/**
 * Combines render, element, focus and mouse callbacks with managing Listener6 elements.
 */
public interface ElementListener4 extends GLRenderListener, ElementCallback,
		FocusListener, MouseHandler {
	void addElement(final Listener6 ew);

	void removeElement(final Listener6 ew);
}
