/*
 * Callback contract for map events: request nodes being added, removed, focused, hidden or ticked,
 * plus timers, input, codes, flags and attribute changes.
 */
package unnamed;

public interface MapEventListener {
    void onAdded(Request node);
    void onRemoved(Request node);
    void onFocus(Request node);
    void onHidden(Request node);
    void onTimer(MapTimer timer, long delta);
    void onInput(GameInputEvent input);
    void onTick(Request node, long delta);
    void onCode(int code);
    void setFlag(int flag, boolean value);
    void onChanged(Attribute attribute);
}
