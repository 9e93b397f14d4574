package unnamed;

/**
 * Response listener for a contact entry. On result 8 it sends a StringPacket6 holding the entry's
 * name, then a ContactLabelMessage with its label, through the network entity. Other results are
 * ignored.
 */
class ItemOpenListener implements ResponseListener {
  final ContactListFrame parentPanel;

  final BreedContactEntry item;

  ItemOpenListener(ContactListFrame parentPanel, BreedContactEntry item) {
    this.parentPanel = parentPanel;
    this.item = item;
  }

  @Override
  public void onResult(int result, String text) {
    if(result == 8) {
      StringPacket6 nameMessage = new StringPacket6();
      nameMessage.setText(this.item.getName());
      GameContext.getInstance().getNetworkEntity().sendMessage(nameMessage);
      ContactLabelMessage labelMessage = new ContactLabelMessage();
      labelMessage.setLabel(this.item.getLabel());
      GameContext.getInstance().getNetworkEntity().sendMessage(labelMessage);
    }

  }
}
