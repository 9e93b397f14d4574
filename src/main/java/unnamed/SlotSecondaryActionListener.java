package unnamed;

/**
 * Secondary action for inventory slot slotIndex, fired by event code 8.
 */
class SlotSecondaryActionListener implements ActionListener2
{
  final int slotIndex;
  final GameWindow host;

  SlotSecondaryActionListener(GameWindow win, int i)
  {
    host = win;
    this.slotIndex = i;
  }
  @Override
  public void onEvent(int i, String s)
  {
    switch (i)
    {
    // Every event code other than 8 is ignored.
    case 8:
      host.inventory.activateSecondary(this.slotIndex);
    }
  }
}
