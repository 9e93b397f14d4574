/*
 * Keeps one tracker state per EffectCategory for an owner, keyed by the category's byte code. The
 * states are created at construction for each category the optional filter accepts. Level reads
 * and changes go to the matching state's tracker and give 0 or false when the category has no
 * state. saveTo and loadFrom copy the controller's own value plus each category level to and from
 * a CursorBlock.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class NpcController<Protector extends GameEntity> extends CountTracker {
    /**
     * Categories rejected by the filter have no entry here.
     */
    private final ByteObjectMap<CategoryState> states = new ByteObjectMap<>();

    public NpcController(Protector owner, Supplier<CategoryState<Protector>> stateFactory, @Nullable PairFilter filter) {
        EffectCategory[] categories = EffectCategory.values();

        for (int i = 0; i < categories.length; ++i) {
            EffectCategory category = categories[i];
            // A null filter keeps every category. Each kept category gets its own instance from
            // the factory.
            if (filter == null || filter.accepts(owner, category)) {
                CategoryState state = stateFactory.get();
                state.setOwner(owner);
                this.states.put(category.code, state);
            }
        }

    }

    public boolean hasState(EffectCategory category) {
        return this.states.contains(category.code);
    }

    public int getLevel(EffectCategory category) {
        CategoryState state = this.states.get(category.code);
        return state == null ? 0 : state.getTracker().getValue();
    }

    public boolean hasFlag(EffectCategory category, int value) {
        CategoryState state = this.states.get(category.code);
        // Sets the tracker to value and returns what the tracker's setValue reports. Gives false
        // without a state.
        return state != null && state.getTracker().setValue(value);
    }

    /**
     * Like hasFlag, this and hasMalus add to or subtract from the category's tracker and return
     * its boolean result, or false without a state.
     */
    public boolean hasBonus(EffectCategory category, int value) {
        CategoryState state = this.states.get(category.code);
        return state != null && state.getTracker().addValue(value);
    }

    public boolean hasMalus(EffectCategory category, int value) {
        CategoryState state = this.states.get(category.code);
        return state != null && state.getTracker().subtractValue(value);
    }

    public void reset(int value) {
        EffectCategory[] categories = EffectCategory.values();

        for (int i = 0; i < categories.length; ++i) {
            // Sets every category level to zero. Categories without a state are passed over by
            // hasFlag.
            this.hasFlag(categories[i], 0);
        }

        this.setValue(value);
    }

    public CategoryState getStateValue(EffectCategory category) {
        return this.states.get(category.code);
    }

    public void saveTo(CursorBlock block) {
        // Writes the controller's own value first, then one entry per existing state.
        // block.entries is appended to, not cleared.
        block.value = this.getValue();
        ByteObjectIterator iterator = this.states.entryIterator();

        while (iterator.hasNext()) {
            iterator.advance();
            CategoryEntry entry = new CategoryEntry();
            entry.categoryCode = iterator.key();
            entry.value = ((CategoryState) iterator.value()).getTracker().getValue();
            block.entries.add(entry);
        }

    }

    public void loadFrom(CursorBlock block) {
        for (int i = 0; i < block.entries.size(); ++i) {
            CategoryEntry entry = block.entries.get(i);
            EffectCategory category = EffectCategory.fromCode(entry.categoryCode);
            // Levels are restored through hasFlag, so a category with no state here changes
            // nothing.
            this.hasFlag(category, entry.value);
        }

        this.setValue(block.value);
    }
}
