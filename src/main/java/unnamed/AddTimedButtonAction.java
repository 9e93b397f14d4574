/*
 * Runs a script event handler and then hands a stored TimedAction to a LuaScriptContext. Both
 * event paths call the superclass first, then notify the listener, and return the superclass
 * result. The listener is notified whether or not the superclass accepted the event.
 */
package unnamed;

import com.bratenor.wakfu.client.ui.script.function.bubbleText.AddTimedButton;

public class AddTimedButtonAction extends ScriptEventHandler {
   final LuaScriptContext listener;
   final TimedAction state;
   final AddTimedButton button;

   public AddTimedButtonAction(AddTimedButton button, LuaScriptContext script, String function, LuaArgument[] eventParams, LuaScriptContext listener, TimedAction state) {
      super(script, function, eventParams);
      this.button = button;
      this.listener = listener;
      this.state = state;
   }

   @Override
   public boolean accepts(ActionEvent Evt) {
      boolean val = super.accepts(Evt);
      // The listener is notified after the superclass has already run.
      this.listener.handleTimedAction(this.state);
      return val;
   }

   @Override
   public boolean fireWithoutEvent() {
      boolean val = super.fireWithoutEvent();
      this.listener.handleTimedAction(this.state);
      return val;
   }
}
