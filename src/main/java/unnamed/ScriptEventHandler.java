/*
 * Bridges UI events to a Lua function. accepts turns the event into a Lua table named "event" and
 * calls the named function with the stored arguments and that table. fireWithoutEvent calls the
 * same function with no event table. Both always return false.
 */
package unnamed;

public class ScriptEventHandler implements ElementFilterListener {
    private final LuaScriptContext target;

    private final String eventName;
    
    /**
     * Set to null by the package-private constructor. setArgs can replace it at any time, and the
     * next call uses the new value.
     */
    private LuaArgument[] args;

    public ScriptEventHandler(LuaScriptContext script,
            String eventName,
            LuaArgument[] args) {
        target = script;
        this.eventName = eventName;
        this.args = args;
    }

    ScriptEventHandler(LuaScriptContext script, String eventName) {
        target = script;
        this.eventName = eventName;
        args = null;
    }

    /**
     * Event types that buildEventArgs does not handle reach the script as a null table.
     */
    @Override
    public boolean accepts(ActionEvent event) {
        LuaTable eventArgs = buildEventArgs(event);
        target.callFunction(eventName, args, eventArgs);
        return false;
    }
    
    public boolean fireWithoutEvent() {
        // Passes an empty LuaTable array where accepts passes a single event table.
        target.callFunction(eventName, args, new LuaTable[0]);
        return false;
    }
    
    public void setArgs(LuaArgument[] args) {
        this.args = args;
    }

    /**
     * Chooses the table's fields from the event type. Mouse events give button, screen x, y and
     * wheel rotation. Color changes give r, g, b, a. Slider moves give value. Key events give
     * keyChar, keyCode and modifiers. Activation changes give an empty table, and any other type
     * gives null.
     */
    private LuaTable buildEventArgs(ActionEvent event) {
        switch (event.getType()) {
            case MOUSE_CLICKED:
            case MOUSE_DOUBLE_CLICKED:
            case MOUSE_RELEASED:
            case MOUSE_PRESSED:
            case MOUSE_MOVED:
            case MOUSE_WHEELED:
            case MOUSE_ENTERED:
            case MOUSE_EXITED:
                LuaTable table = new LuaTable("event");
                // Every mouse type listed above is cast to DragEvent, so an event of those types
                // that is not a DragEvent throws ClassCastException.
                DragEvent mouseEvent = (DragEvent) event;
                table.put("button", mouseEvent.getButton());
                table.put("x", mouseEvent.getScreenX());
                table.put("y", mouseEvent.getScreenY());
                table.put("rotation", mouseEvent.getRotation());
                return table;
            case ACTIVATION_CHANGED:
                table = new LuaTable("event");
                ActivationChangedEvent activationEvent = (ActivationChangedEvent) event;
                return table;
            case COLOR_CHANGED:
                table = new LuaTable("event");
                // The color is read from the event's target, not from the event itself.
                Color2 color = ((ScreenTarget) event).getTarget().getColor();
                table.put("r", color.getRed());
                table.put("g", color.getGreen());
                table.put("b", color.getBlue());
                table.put("a", color.getAlpha());
                return table;
            case SLIDER_MOVED:
                table = new LuaTable("event");
                table.put("value", ((CharacterSlider) event).getValue());
                return table;
            case KEY_PRESSED:
            case KEY_RELEASED:
            case KEY_TYPED:
                table = new LuaTable("event");
                KeyboardEvent keyEvent = (KeyboardEvent) event;
                table.put("keyChar", keyEvent.getKeyChar());
                table.put("keyCode", keyEvent.getKeyCode());
                table.put("modifiers", keyEvent.getModifiers());
                return table;
            default:
                return null;
        }
    }
}
