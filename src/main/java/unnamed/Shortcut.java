package unnamed;

/**
 * One key binding of the shortcut lists: the click event it runs (command, key with modifiers,
 * category). Its type is the event's type ("binding" for the player's own bindings).
 */
public class Shortcut {
    private final ClickEvent2 clickEvent;

    public Shortcut(final ClickEvent2 clickEvent) {
        this.clickEvent = clickEvent;
    }

    public ClickEvent2 getClickEvent() {
        return this.clickEvent;
    }

    public String getId() {
        return this.clickEvent.getId();
    }

    public String getType() {
        return this.clickEvent.getType();
    }
}
