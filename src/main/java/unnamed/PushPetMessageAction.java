/*
 * Script event handler that holds a pet message and, for any action event, returns the result of
 * fireWithoutEvent without reading the event.
 */
package unnamed;

import com.bratenor.wakfu.client.ui.script.UIFunctionsLibrary;

public class PushPetMessageAction extends ScriptEventHandler {
    final UIFunctionsLibrary.PushPetMessage message;
    
    public PushPetMessageAction(UIFunctionsLibrary.PushPetMessage message, LuaScriptContext context, String key, LuaArgument[] arguments) {
        super(context, key, arguments);
        this.message = message;
    }
    
    @Override
    public boolean accepts(ActionEvent event) {
        return this.fireWithoutEvent();
    }
}
