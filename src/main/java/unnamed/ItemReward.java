/*
 * Immutable reward slot that holds an Item9, a quantity and whether granting it should notify.
 */
package unnamed;

public class ItemReward extends BaseSlot
{
  private final Item9 item;
  /**
   * Stored as a byte, so the quantity lies in -128..127.
   */
  private final byte quantity;
  private final boolean notifying;

  public ItemReward(Item9 item, byte quantity, boolean notifying)
  {
    this.item = item;
    this.quantity = quantity;
    this.notifying = notifying;
  }

  public Item9 getItem() {
    return this.item;
  }

  public byte getQuantity() {
    return this.quantity;
  }

  public boolean isNotifying() {
    return this.notifying;
  }
}
