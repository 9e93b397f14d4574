/*
 * A one-shot refreshable: on refresh it removes itself from the camera, then runs the named script
 * function with the stored arguments and no tables.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.script.function.camera.ScrollTo;

public class ScrollToCommand implements CameraRefreshable
{
    final Camera queue;
    final LuaScriptContext target;
    final String effectName;
    final LuaArgument[] arguments;
    final ScrollTo scrollTo;

    public ScrollToCommand(final ScrollTo scrollTo, final Camera target, final LuaScriptContext owner, final String effectName, final LuaArgument[] arguments) {
        this.scrollTo = scrollTo;
        this.queue = target;
        this.target = owner;
        this.effectName = effectName;
        this.arguments = arguments;
    }

    @Override
    public void refresh() {
        // Removal comes first, so the command is off the camera's list even if the script call
        // throws.
        this.queue.removeRefreshable(this);
        this.target.runFunction(this.effectName, this.arguments, new LuaTable[0]);
    }
}
