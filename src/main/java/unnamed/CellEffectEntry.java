package unnamed;

/**
 * An effect laid on a cell (CellEntryHandler): the effect, the context it runs in, the two
 * combatants it binds (the first, its caster, and the second, its target), the cell, the
 * combatant it comes from, and whether it lasts a limited time. Each combatant is valid while the
 * entry has one.
 */
public class CellEffectEntry {
    private final Effect8 effect;
    private final ContextProvider context;
    private final Combatant2 first;
    private final Combatant2 second;
    private final Point3 position;
    private final boolean timeLimited;
    private Combatant2 source;

    public CellEffectEntry(final Effect8 effect, final ContextProvider context, final Combatant2 first,
            final Combatant2 second, final Point3 position, final boolean timeLimited) {
        this.effect = effect;
        this.context = context;
        this.first = first;
        this.second = second;
        this.position = position;
        this.timeLimited = timeLimited;
        this.source = first;
    }

    public Effect8 getEffect() {
        return this.effect;
    }

    public ContextProvider getContext() {
        return this.context;
    }

    public Combatant2 getFirst() {
        return this.first;
    }

    public Combatant2 getSecond() {
        return this.second;
    }

    public Point3 getPosition() {
        return this.position;
    }

    public boolean isTimeLimited() {
        return this.timeLimited;
    }

    public Combatant2 getSource() {
        return this.source;
    }

    public void setSource(final Combatant2 source) {
        this.source = source;
    }

    public boolean isFirstValid() {
        return this.first != null;
    }

    public boolean isSecondValid() {
        return this.second != null;
    }
}
