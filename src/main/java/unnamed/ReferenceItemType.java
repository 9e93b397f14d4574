package unnamed;

/**
 * The type of a reference item (a hat, a sword, a resource...), placed in the tree of item types;
 * its categories are the equipment slots items of the type go in.
 */
public class ReferenceItemType extends HierarchicalItem<ReferenceItemType> {

    /**
     * Starts empty, not null; the array is stored and handed out as is, not copied, so changes to
     * it show through.
     */
    private int[] contents = new int[0];

    public ReferenceItemType(final short typeId, final short group, final EquipSlot[] categories, final int[] values, final short rank) {
        super(typeId, group, categories, values, rank);
    }

    /**
     * The ids of the items an item of this type holds (ReferenceItem.hasContents). No loader gives
     * them: empty unless set.
     */
    public int[] getContents() {
        return this.contents;
    }

    public void setContents(final int[] contents) {
        this.contents = contents;
    }
}
