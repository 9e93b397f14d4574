package unnamed;

/**
 * An item that plays an emote: its id, its emote type (-1 for the built-in ones), the emote it
 * plays, and whether using it consumes it.
 */
public class EmoteItem {
    private final int id;
    private final int type;
    private final int emoteId;
    private final boolean consumable;

    public EmoteItem(final int id, final int type, final int emoteId, final boolean consumable) {
        this.id = id;
        this.type = type;
        this.emoteId = emoteId;
        this.consumable = consumable;
    }

    public int getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }
}
