/*
 * Keeps one eagerly created registry of emote items looked up by id, plus, for each group, the set
 * of item types added to it. The constructor seeds two fixed items before any addItem call.
 */
package unnamed;

public class EmoteItemRegistry {
    private static final EmoteItemRegistry instance = new EmoteItemRegistry();

    private final IntMap<EmoteItem> itemsById = new IntMap<>();
    private final IntMap<IdSet> typesByGroup = new IntMap<>();

    private EmoteItemRegistry() {
        itemsById.put(111111, new EmoteItem(111111, -1, 111111, false));
        itemsById.put(111112, new EmoteItem(111112, -1, 111112, false));
    }

    public static EmoteItemRegistry getInstance() {
        return instance;
    }

    public EmoteItem getItem(int id) {
        return itemsById.get(id);
    }

    public void addItem(int group, EmoteItem item) {
        // A group's type set is created on first use, so later items in that group only add their
        // type to it.
        if (!typesByGroup.contains(group)) {
            typesByGroup.put(group, new IdSet());
        }

        itemsById.put(item.getId(), item);
        typesByGroup.get(group).add(item.getType());
    }

    public boolean isTypeInGroup(int group, int type) {
        if (!typesByGroup.contains(group)) {
            return false;
        }

        return typesByGroup.get(group).contains(type);
    }

}
