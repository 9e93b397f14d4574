package unnamed;

/**
 * Told when an element list opens, switches to another element, or changes.
 */
public interface ElementListListener {
    void onOpen(ElementListener4 source);

    void onSwitch(ElementListener4 source, int index);

    /**
     * Both the new and the previous index are given, so a listener does not have to remember the
     * last one.
     */
    void onChange(ElementListener4 source, int index, int previousIndex);
}
