/*
 * Item listener that activates the Scene singleton when the state change is ItemEvent.SELECTED (1)
 * and deactivates it on any other change.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ToggleStateListenerB
  implements ItemListener
{
  final ToggleOwner owner;
  
  ToggleStateListenerB(ToggleOwner paramToggleButton)
  {
    this.owner = paramToggleButton;
  }
  
  @Override
  public void itemStateChanged(ItemEvent paramItemEvent)
  {
    boolean bool = paramItemEvent.getStateChange() == 1;
    Scene.getInstance().setActive(bool);
  }
}
