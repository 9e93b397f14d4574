/*
 * Item listener that enables the particle system manager when the state change is
 * ItemEvent.SELECTED (1) and disables it otherwise.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ToggleStateListener
  implements ItemListener
{
  final ToggleOwner owner;
  
  ToggleStateListener(ToggleOwner paramToggleButton)
  {
    this.owner = paramToggleButton;
  }
  
  @Override
  public void itemStateChanged(ItemEvent paramItemEvent)
  {
    boolean bool = paramItemEvent.getStateChange() == 1;
    ParticleSystemManager.INSTANCE.setEnabled(bool);
  }
}
