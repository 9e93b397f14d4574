package unnamed;

/**
 * The children of a slot entry; SlotEntry2 keeps its secondary value only when there are some.
 */
public interface ChildCollection {

    /**
     * True when the entry has no children. SlotEntry2 then drops its secondary value.
     */
    boolean isEmpty();
}
