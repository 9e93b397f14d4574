package unnamed;

/**
 * The roll-elements dialog: the item whose elements are rolled again ({@link #element}) and the
 * dialog's selection, which takes the item once the player confirms the roll.
 */
public class RollElementsOwner {
    /**
     * Stays empty until the player confirms the roll; the rolled item itself stays in element.
     */
    final ItemSelection<Item9> selection = new ItemSelection<Item9>();
    final Item9 element;

    public RollElementsOwner(final Item9 element) {
        this.element = element;
    }
}
