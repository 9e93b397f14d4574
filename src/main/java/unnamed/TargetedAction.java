/*
 * Binds a LuaScriptContext, a method name and fixed arguments so that an event can invoke that
 * method, and keeps an enabled flag alongside them.
 */
package unnamed;

public class TargetedAction
{
  private final LuaScriptContext target;
  private final String method;
  private final LuaArgument[] arguments;
  private boolean enabled;

  public TargetedAction(LuaScriptContext target, String method, LuaArgument[] arguments, boolean enabled)
  {
    this.target = target;
    this.method = method;
    this.arguments = arguments;

    this.enabled = enabled;
  }

  public boolean isEnabled()
  {
    return this.enabled;
  }

  public int getTargetId()
  {
    return this.target.getId();
  }

  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  public boolean execute(Event6 event)
  {
    // The event's payload is passed along with the stored arguments; execute does not read enabled
    // and always returns false.
    this.target.call(this.method, this.arguments, event
      .getPayload());

    return false;
  }
}
