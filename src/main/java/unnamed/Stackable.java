/*
 * Contract for items that expose a quantity, a level, their limits, a slot index and a fullness
 * check.
 */
package unnamed;

/**
 * Item with a stack quantity.
 */
public interface Stackable extends FieldProvider {
	int getQuantity();

	int getLevel();

	int getMaxLevel();

	int getMaxQuantity();

	int getMinQuantity();

	int getSlotIndex();

	void setQuantity(int quantity);

	boolean isFull();
}
