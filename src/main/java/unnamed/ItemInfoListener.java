package unnamed;

/**
 * Response listener for a contact entry. On result 8 it sends a ContactNameMessage with the
 * entry's name, then a ContactLabelRequestMessage with its label, through the game context's
 * network entity. Other results do nothing.
 */
class ItemInfoListener implements ResponseListener {
  final ContactListFrame parentPanel;

  final BreedContactEntry item;

  ItemInfoListener(ContactListFrame parentPanel, BreedContactEntry item) {
    this.parentPanel = parentPanel;
    this.item = item;
  }

  @Override
  public void onResult(int result, String text) {
    if(result == 8) {
      ContactNameMessage nameMessage = new ContactNameMessage();
      nameMessage.setName(this.item.getName());
      GameContext.getInstance().getNetworkEntity().sendMessage(nameMessage);
      ContactLabelRequestMessage labelMessage = new ContactLabelRequestMessage();
      labelMessage.setLabel(this.item.getLabel());
      GameContext.getInstance().getNetworkEntity().sendMessage(labelMessage);
    }

  }
}
