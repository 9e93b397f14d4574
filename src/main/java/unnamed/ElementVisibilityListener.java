/*
 * Receives an element context when the element is shown, hidden or removed.
 */
package unnamed;

public interface ElementVisibilityListener {
    void onShow(ElementContext context);

    void onHide(ElementContext context);

    void onRemove(ElementContext context);
}
