package unnamed;

/**
 * Receives a Selection event through onSelected.
 */
public interface SelectionListener2 {
    void onSelected(Selection event);
}
