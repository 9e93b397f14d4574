/*
 * Wire message carrying an item id and a destination slot. writeTo and readFrom encode and decode
 * the same two fields in the same order, and getSize reports the encoded length.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Action that moves an inventory item to a destination position.
 */

public class InventoryMoveItemAction implements ByteSerializable {
  /**
   * The factory used to create the proper instance of this typed message
   * when received.
   */
  public final static Supplier<ByteSerializable> FACTORY = new InventoryMoveItemActionFactory();

  private long             itemId;
  private byte             destinationPosition;

  public InventoryMoveItemAction(long itemId, byte destinationPosition) {
    this.itemId = itemId;
    this.destinationPosition = destinationPosition;
  }

  /**
   * Leaves both fields at zero; a received message is filled in afterwards by readFrom.
   */
  InventoryMoveItemAction()
  {}

  @Override
  public int getSize() {
    // A long takes 8 bytes and the position byte 1, giving 9, which must equal what writeTo puts.
    return 8 + 1;
  }

  @Override
  public void writeTo(ByteBuffer buffer) {
    buffer.putLong(itemId);
    buffer.put(destinationPosition);
  }

  @Override
  public void readFrom(ByteBuffer buffer) {
    // Reads the long before the byte, mirroring writeTo.
    itemId = buffer.getLong();
    destinationPosition = buffer.get();
  }

  @Override
  public ItemActionType getAppearance()
  {
    return ItemActionType.MOVE_ITEM;
  }

  public long getItemId()
  {
    return itemId;
  }

  public byte getDestinationPosition()
  {
    return destinationPosition;
  }

  @Override
  public String toString()
  {
    return "InventoryMoveItemAction{" +
      "m_itemId=" + itemId +
      ", m_destinationPosition=" + destinationPosition + '}';
  }
}
