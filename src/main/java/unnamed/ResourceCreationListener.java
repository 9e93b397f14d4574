/*
 * Waits for a map item whose first and second ids both match the expected pair. It then runs the
 * named Lua function on the stored script context with the stored arguments and unregisters itself
 * from MapItemStore. Items with any other ids are ignored and leave the listener registered.
 */
package unnamed;

import com.bratenor.wakfu.client.core.script.ResourceFunctionsLibrary$AddResourceCreationCallback;

public class ResourceCreationListener implements ItemCreationListener
{
    final int expectedFirstId;
    final int expectedSecondId;
    final LuaScriptContext target;
    final String targetName;
    final LuaArgument[] targetArgs;
    final ResourceFunctionsLibrary$AddResourceCreationCallback callback;

    public ResourceCreationListener(ResourceFunctionsLibrary$AddResourceCreationCallback callback, int expectedFirstId, int expectedSecondId, LuaScriptContext target, String targetName, LuaArgument[] targetArgs) {
        this.callback = callback;
        this.expectedFirstId = expectedFirstId;
        this.expectedSecondId = expectedSecondId;
        this.target = target;
        this.targetName = targetName;
        this.targetArgs = targetArgs;
    }

    @Override
    public void handle(final MapItem item) {
        if (item.getFirstId() != this.expectedFirstId) {
            return;
        }
        if (item.getSecondId() != this.expectedSecondId) {
            return;
        }
        this.target.runFunction(this.targetName, this.targetArgs, new LuaReturnValue[0]);
        // Removal happens after the call, so if runFunction throws, the listener stays registered.
        MapItemStore.getInstance().removeListener(this);
    }
}
