/*
 * A mutable slot record for an item with its count, position, type, quantity and enabled flag.
 * setActive forwards to setEnabled and setMessageId forwards to the inherited setId.
 */
package unnamed;

public class SlotData extends BaseSlot
{
  private Object item;
  private int count;
  private int position;
  /**
   * Type starts at -1 until setType is called, and quantity likewise starts at -1.
   */
  private byte type = -1;

  private int quantity = -1;
  private boolean enabled;

  public Object getItem()
  {
    return this.item;
  }

  public void setItem(Object item) {
    this.item = item;
  }

  public int getCount() {
    return this.count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public int getPosition() {
    return this.position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public byte getType() {
    return this.type;
  }

  public void setType(byte type) {
    this.type = type;
  }

  public int getQuantity() {
    return this.quantity;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public boolean isEnabled() {
    return this.enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Alias for setEnabled, so both setters change the same flag.
   */
  public void setActive(boolean active) {
    setEnabled(active);
  }

  public void setMessageId(int id) {
    setId(id);
  }
}
