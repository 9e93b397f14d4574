/*
 * Slot identified by a short id that holds an optional text and an optional SlotHandler. Any field
 * a constructor does not receive stays null until its setter is called, so callers must handle
 * null from both getters.
 */
package unnamed;

public class TextWithHandler extends BaseSlot {

    private String text;
    private SlotHandler handler;

    public TextWithHandler(final short slotId) {
        super(slotId);
    }
    
    public TextWithHandler(final short slotId, final String text) {
        super(slotId);
        this.text = text;
    }
    
    public TextWithHandler(final short slotId, final String text, final SlotHandler handler) {
        super(slotId);
        this.text = text;
        this.handler = handler;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
    
    public SlotHandler getHandler() {
        return handler;
    }
    
    public void setHandler(final SlotHandler handler) {
        this.handler = handler;
    }
}
