/*
 * Event callback that runs a named script function when an event concerns one particular
 * interactive element. It keeps the element id, script context, function name and arguments given
 * at construction. On each event it compares the event's slot item id, cast to int, with the
 * stored id.
 */
package unnamed;

import com.bratenor.wakfu.client.core.script.InteractiveElementFunctionsLibrary$AddInteractiveElementCreationCallback;

public class InteractiveElementCreationListener implements EventCallback2
{
    final InteractiveElementFunctionsLibrary$AddInteractiveElementCreationCallback callback;
    final int elementId;
    final LuaScriptContext handler;
    final String scriptName;
    final LuaArgument[] scriptArgs;

    public InteractiveElementCreationListener(final InteractiveElementFunctionsLibrary$AddInteractiveElementCreationCallback callbackToCall, final int elementId, final LuaScriptContext handler, final String scriptName, final LuaArgument[] scriptArgs) {
        super();
        this.callback = callbackToCall;
        this.elementId = elementId;
        this.handler = handler;
        this.scriptName = scriptName;
        this.scriptArgs = scriptArgs;
    }
    
    @Override
    public void onEvent(final AnimObject event) {
        final int elementId = (int) event.getSlotItem().getId();
        // Events for other elements are ignored, and the call passes an empty table array.
        if (elementId == this.elementId) {
            this.handler.callFunction(this.scriptName, this.scriptArgs, new LuaTable[0]);
        }
    }
}
