package unnamed;

/**
 * Activates inventory slot slotIndex when it receives event code 8.
 */
class SlotActionListener implements ActionListener2
{
  final int slotIndex;
  final GameWindow host;

  SlotActionListener(GameWindow win, int i)
  {
    host= win;
    this.slotIndex = i;
  }
  @Override
  public void onEvent(int i, String s)
  {
    switch (i)
    {
    // Every event code other than 8 is ignored.
    case 8:
      host.inventory.activate(this.slotIndex);
    }
  }
}
