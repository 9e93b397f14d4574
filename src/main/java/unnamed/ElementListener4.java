package unnamed;

/**
 * Combines render, element, focus and mouse callbacks with managing ElementListListener elements.
 */
public interface ElementListener4 extends GLRenderListener, ElementCallback,
		FocusListener, MouseHandler {
	void addElement(final ElementListListener ew);

	void removeElement(final ElementListListener ew);
}
