/*
 * Reacts to a mobile's arrival by detaching itself from the mobile that reported it and then
 * having the target script context run its callback for the stored vmIndex. The constructor only
 * stores its three arguments.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.script.function.mobile.OnPathEnded;

public class PathEndedListener
  implements MobileArrivalListener
{
  final LuaScriptContext target;
  final int vmIndex;
  final OnPathEnded function;

  public PathEndedListener(OnPathEnded function, LuaScriptContext target, int vmIndex)
  {
    this.function = function;
    this.target = target;
    this.vmIndex = vmIndex;
  }

  @Override
  public void onArrived(Mobile event, int mobileId, int type, short reason)
  {
    // one-shot: unregister before running the callback
    event.removeListener(this);

    this.target.runCallback(this.vmIndex);
  }
}
