/*
 * Waits for a display entity with a given id and, when one is added, calls the named Lua function
 * on the stored script context. The call passes the stored arguments and an empty table array.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.script.function.mobile.AddMobileCreationCallback;

public class MobileCreationListener implements EntityAddListener {
   final long mobileId;
   final LuaScriptContext target;
   final String name;
   final LuaArgument[] args;
   final AddMobileCreationCallback callback;

   public MobileCreationListener(AddMobileCreationCallback callback, long mobileId, LuaScriptContext target, String name, LuaArgument[] args) {
      this.callback = callback;
      this.mobileId = mobileId;
      this.target = target;
      this.name = name;
      this.args = args;
   }

   @Override
   public void onEntityAdded(DisplayEntity event) {
      // Entities with any other id are ignored. The call repeats each time a matching entity is
      // added while this listener is registered.
      if (event.getId() == this.mobileId) {
         this.target.call(this.name, this.args, new LuaTable[0]);
      }
   }
}
