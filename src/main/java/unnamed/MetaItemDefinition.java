/*
 * An item definition that groups other item definitions. It keeps the grouped items resolved from
 * ids, a separately kept sorted id list behind idArray and the first and last ids, plus a recipe
 * and a category part. Name and description are looked up in localization by its id. The field,
 * attribute and property accessors throw UnsupportedOperationException, while getItemHandler
 * returns a FieldSet built on this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class MetaItemDefinition extends ItemBase<ReferenceItemType> implements ItemLike, IdentifiedCollection<ShiftableCopy> {

	private final ArrayList<ShiftableCopy> items = new ArrayList<ShiftableCopy>();
	/**
	 * Kept apart from items: setItems never touches it and addSortedIds never touches items, so
	 * the two can hold different ids.
	 */
	private final IntArrayList sortedIds = new IntArrayList();
	private final FieldSet itemHandler = new FieldSet(this);

	private Part recipe;
	private SecondaryPart category;
	
	MetaItemDefinition() {

	}

	void setCategory(SecondaryPart part) {
		this.category = part;
	}

	void addSortedIds(int[] sIds) {
		sortedIds.add(sIds);
		// The list is sorted again after every addition, so the first and last getters see the
		// smallest and largest id.
		sortedIds.sort();
	}

	void setRecipe(Part r) {
		recipe = r;
	}

	@Override
	public ReferenceItemKind getKind() {
		return ReferenceItemKind.META_ITEM;
	}

	@Override
	public String getName() {
		// Name and description both come from localization by this definition's id, each from its
		// own text table number.
		return LocalizationManager.getInstance().getText(15, getId());
	}

	@Override
	public boolean isStackable() {
		return false;
	}

	@Override
	public String getDescription() {
		return LocalizationManager.getInstance().getText(16, getId());
	}

	@Override
	public String[] getFields() {
		throw new UnsupportedOperationException("Ridicule");
	}

	@Override
	public Object getFieldValue(String name) {
		throw new UnsupportedOperationException("Ridicule");
	}

	@Override
	public void setFieldValue(String name, Object value) {
		throw new UnsupportedOperationException("Ridicule");

	}

	@Override
	public void setAttribute(String key, Object value) {
		throw new UnsupportedOperationException("Ridicule");
	}

	@Override
	public void setProperty(String key, Object value) {
		throw new UnsupportedOperationException("Ridicule");
	}

	@Override
	public boolean hasField(String name) {
		throw new UnsupportedOperationException("Ridicule");
	}

	@Override
	public FieldSet getItemHandler() {
		return itemHandler;
	}

	public void setItems(int... ids) {
		// Replaces the whole list. Each id is resolved through TypedList and cast to
		// ShiftableCopy, so an id of another type throws ClassCastException and leaves the list
		// partly filled.
		items.clear();
		for (int id : ids) {
			final ShiftableCopy item = (ShiftableCopy) TypedList.getInstance().get(id);
			items.add(item);
		}
	}

	@Override
	public Iterator<ShiftableCopy> iterator() {
		return items.iterator();
	}

	@Override
	public int[] idArray() {
		return sortedIds.toArray();
	}

	public int getLastId() {
		// -1 is returned when no id has been added.
		return sortedIds.isEmpty() ? -1 : sortedIds.get(sortedIds.size() - 1);
	}

	public int getFirstId() {
		return sortedIds.isEmpty() ? -1 : sortedIds.get(0);
	}

	public Part getRecipe() {
		return recipe;
	}

	public SecondaryPart getSecondaryPart() {
		return category;
	}
}
