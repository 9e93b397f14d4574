/*
 * Callback contract for focus gain and loss, each returning a boolean.
 */
package unnamed;

import java.awt.event.FocusEvent;

public abstract interface FocusListener
{
  public abstract boolean focusGained(FocusEvent event);
  
  public abstract boolean focusLost(FocusEvent event);
}
