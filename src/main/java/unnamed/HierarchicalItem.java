/*
 * Places a typed item in a parent/child tree, where equip-slot categories and the flag come from
 * the nearest item, self included, that defines its own categories. Compatibility matches the type
 * id of the item or of any ancestor. setParent and addChild each set only their own side of a
 * link, so joining two items needs both calls.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class HierarchicalItem<ItemType extends HierarchicalItem> {
	
	/**
	 * Shared empty result, so the category getters never return null.
	 */
	private final static EquipSlot[] EMPTY_CATEGORIES = new EquipSlot[0];

	private final short typeId;
	/**
	 * Null for a root, which is where every inherited lookup stops.
	 */
	private ItemType parent;
	private final short group;
	private final OrderedEntryList<ItemType> children;
	/**
	 * Null or empty means the categories are taken from the parent.
	 */
	private EquipSlot[] categories;
	/**
	 * Not inherited from the parent, unlike categories; null reads as empty.
	 */
	private EquipSlot[] secondaryCategories;
	private boolean visible;
	private boolean enabled;
	private boolean flagged;
	private final int[] values;
	private final short rank;

	/**
	 * A new item starts visible, enabled and unflagged, with no parent and no children.
	 */
	protected HierarchicalItem(final short typeId,final short group, final EquipSlot[] categories, final int[] values, final short rank) {
		this.children = new OrderedEntryList<ItemType>();
		this.secondaryCategories = null;
		this.visible = true;
		this.enabled = true;
		this.flagged = false;
		this.typeId = typeId;
		this.group = group;
		this.categories = categories;
		// type 611 always also fits the mount slot
		if (typeId == 611) {
			this.categories = ArrayUtils.withElement(this.categories, EquipSlot.MOUNT);
		}
		this.values = values;
		this.rank = rank;
	}

	public short getTypeId() {
		return this.typeId;
	}

	public short getGroup() {
		return this.group;
	}

	public ItemType getParent() {
		return this.parent;
	}

	public void setParent(final ItemType parent) {
		this.parent = parent;
	}

	protected boolean hasChildren() {
		return this.children.size() != 0;
	}

	protected OrderedEntryList<ItemType> getChildren() {
		return this.children;
	}

	public void addChild(final ItemType child) {
		this.children.add(child);
	}

	/**
	 * Counts the item itself, so a.hasAncestor(a) is true; otherwise it walks parents up to the
	 * root.
	 */
	public boolean hasAncestor(final HierarchicalItem<ItemType> other) {
		if (this == other) {
			return true;
		}
		for (HierarchicalItem ancestor = this.parent; ancestor != null; ancestor = ancestor.getParent()) {
			if (ancestor == other) {
				return true;
			}
		}
		return false;
	}

	@NotNull
	public EquipSlot[] getCategories() {
		// Recurses upward until an item with a non-empty array is found.
		if (!this.hasCategories() && this.getParent() != null) {
			return this.getParent().getCategories();
		}
		// Reached for a root without its own categories, giving an empty array.
		return (this.categories != null) ? this.categories : HierarchicalItem.EMPTY_CATEGORIES;
	}

	public boolean hasCategories() {
		return this.categories != null && this.categories.length > 0;
	}

	public int[] getValues() {
		return this.values;
	}

	public short getRank() {
		return this.rank;
	}

	public void setCategories(final EquipSlot[] categories) {
		this.categories = categories;
		// Repeats the constructor rule so a replaced array for type 611 keeps MOUNT.
		if (this.typeId == 611) {
			this.categories = ArrayUtils.withElement(this.categories, EquipSlot.MOUNT);
		}
	}

	public boolean hasCategory(final EquipSlot category) {
		// Uses the inherited categories, so a child with none matches its parent's slots.
		final EquipSlot[] slots = this.getCategories();
		for (int i = slots.length - 1; i >= 0; --i) {
			if (slots[i] == category) {
				return true;
			}
		}
		return false;
	}

	public EquipSlot[] getSecondaryCategories() {
		return (this.secondaryCategories != null) ? this.secondaryCategories : HierarchicalItem.EMPTY_CATEGORIES;
	}

	/** The secondary categories: the other slots an item of the type takes (AbstractItemTransfer). */
	public EquipSlot[] getLinkedSlots() {
		return this.getSecondaryCategories();
	}

	public void setSecondaryCategories(final EquipSlot[] secondaryCategories) {
		this.secondaryCategories = secondaryCategories;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public void setVisible(final boolean visible) {
		this.visible = visible;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isCompatibleWith(final HierarchicalItem other) {
		// For a type 5 item whose parent has type 3, another item with type 3 returns true through
		// the recursive parent call.
		return other.getTypeId() == this.typeId || (this.parent != null && this.parent.isCompatibleWith(other));
	}

	public boolean isFlagged() {
		// the flag of the nearest item that defines its own categories applies
		HierarchicalItem item = this;
		while (!item.hasCategories()) {
			item = item.getParent();
			if (item == null) {
				return false;
			}
		}
		// For example, an item with no categories under an unflagged root with categories returns
		// false, even if its own flag is set.
		return item.flagged;
	}

	public void setFlagged(final boolean flagged) {
		this.flagged = flagged;
	}
}
