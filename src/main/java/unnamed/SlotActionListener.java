/*
 * On event code 8, calls activate on the host's inventory for the slot fixed at construction;
 * other codes and the text are ignored.
 */
package unnamed;

class SlotActionListener implements ResponseListener
{
  final int slotIndex;
  final GameWindow host;

  SlotActionListener(GameWindow host, int slotIndex)
  {
    this.host = host;
    this.slotIndex = slotIndex;
  }
  @Override
  public void onEvent(int code, String text)
  {
    switch (code)
    {
    case 8:
      host.inventory.activate(this.slotIndex);
    }
  }
}
