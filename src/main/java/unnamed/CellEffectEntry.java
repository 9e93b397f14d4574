package unnamed;

/**
 * An effect laid on a cell (CellEntryHandler): the effect, the context it runs in, the two
 * combatants it binds (the first, its caster, and the second, its target), the cell, the
 * combatant it comes from, and whether it lasts a limited time. Each combatant is valid while the
 * entry has one.
 */
public class CellEffectEntry {
    private final EffectDefinition effect;
    private final ContextProvider context;
    private final BoardTarget first;
    private final BoardTarget second;
    private final CellPosition position;
    private final boolean timeLimited;
    /**
     * The only field that is not final.
     */
    private BoardTarget source;

    public CellEffectEntry(final EffectDefinition effect, final ContextProvider context, final BoardTarget first,
            final BoardTarget second, final CellPosition position, final boolean timeLimited) {
        this.effect = effect;
        this.context = context;
        this.first = first;
        this.second = second;
        this.position = position;
        this.timeLimited = timeLimited;
        // The source starts as the first combatant, the caster, and only setSource changes it.
        this.source = first;
    }

    public EffectDefinition getEffect() {
        return this.effect;
    }

    public ContextProvider getContext() {
        return this.context;
    }

    public BoardTarget getFirst() {
        return this.first;
    }

    public BoardTarget getSecond() {
        return this.second;
    }

    public CellPosition getPosition() {
        return this.position;
    }

    public boolean isTimeLimited() {
        return this.timeLimited;
    }

    public BoardTarget getSource() {
        return this.source;
    }

    /**
     * No check is made here, so a null source is kept.
     */
    public void setSource(final BoardTarget source) {
        this.source = source;
    }

    public boolean isFirstValid() {
        // Valid means non-null only; nothing else about the combatant is checked.
        return this.first != null;
    }

    public boolean isSecondValid() {
        return this.second != null;
    }
}
