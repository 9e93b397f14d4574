/*
 * Reacts to item add and remove events. Additions always dispatch an ItemAcquiredEvent with the
 * item's reference id. For items whose extension definition requires refresh, an add also sends an
 * EmptyPacket2, while a removal sends an ItemActionRequestMessage.
 */
package unnamed;

class ItemEventListener2
  implements ItemChangeListener
{
  final ActiveManager manager;
  
  ItemEventListener2(ActiveManager manager)
  {
    this.manager = manager;
  }
  
  @Override
  public void onEvent(PooledEvent event)
  {
    if (!(event instanceof ItemEvent2)) {
      return;
    }
    // Every ItemEvent2 reaching here must carry an Item9; any other item type fails this cast with
    // ClassCastException.
    Item9 item = (Item9)((ItemEvent2)event).getItem();
    ItemChangeType changeType = event.getChangeType();
    if ((changeType == ItemChangeType.ITEM_ADDED) || (changeType == ItemChangeType.ITEM_ADDED_AT))
    {
      int referenceId = item.getReferenceId();
      ClientEventDispatcher.getInstance().dispatch(new ItemAcquiredEvent(referenceId));
      if (!item.hasExtension()) {
        return;
      }
      if (item.getExtension().getDefinition().requiresRefresh())
      {
        EmptyPacket2 packet = new EmptyPacket2();
        GameContext.getInstance().getNetworkHandler().send(packet);
      }
      return;
    }
    // Change types other than the two add and two remove kinds fall through with no effect.
    if ((changeType == ItemChangeType.ITEM_REMOVED) || (changeType == ItemChangeType.ITEM_REMOVED_AT))
    {
      if (!item.hasExtension()) {
        return;
      }
      if (item.getExtension().getDefinition().requiresRefresh())
      {
        ItemActionRequestMessage request = new ItemActionRequestMessage();
        request.setActionType((byte)2);
        request.setActionId((short)14);
        GameContext.getInstance().getNetworkHandler().send(request);
        return;
      }
    }
  }
}
