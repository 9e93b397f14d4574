/*
 * On event code 8, calls activateSecondary on the host's inventory for the slot set at
 * construction; all other codes and the text argument are ignored.
 */
package unnamed;

class SlotSecondaryActionListener implements ResponseListener
{
  final int slotIndex;
  final GameWindow host;

  SlotSecondaryActionListener(GameWindow host, int slotIndex)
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
      host.inventory.activateSecondary(this.slotIndex);
    }
  }
}
