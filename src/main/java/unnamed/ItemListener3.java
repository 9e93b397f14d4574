/*
 * Callback pair told when an Item is added or removed.
 */
package unnamed;

public abstract interface ItemListener3 {
  public abstract void onAdded(Item item);

  public abstract void onRemoved(Item item);
}
