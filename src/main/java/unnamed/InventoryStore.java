/*
 * Contract for an item store keyed by long ids and by int slots, with per-id counts and amounts,
 * bulk list access, and byte-array snapshots alongside a restore method that takes a byte payload.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface InventoryStore {
    int getCapacity();

    int getCount(long itemId);

    boolean contains(long itemId);

    List<EffectDefinition> getItems(long quantity, int itemId);

    void trim(int offset);

    void setCount(long itemId, int count);

    boolean transfer(long itemId, int from, int to);

    void loadFrom(CharacterBase context, ContextProvider provider);

    IntMap<ItemList<EffectDefinition>> getLoader();

    EffectDefinition getItem(long id);

    boolean hasItem(long id);

    int addAmount(long id, int amount);

    int getAmount(long id);

    void removeKey(long id);

    void clearKey(long key);

    List<EffectDefinition> getItemsAt(int id);

    /**
     * Callers must handle a null result.
     */
    @Nullable
    EffectDefinition getItemAt(int id);

    void setItems(int id, List<EffectDefinition> items);

    void removeItem(long id);

    int size();

    byte[] getSnapshot(int type);

    void restore(byte[] payload);
}
