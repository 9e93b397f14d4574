/*
 * Abstract registry of spell definitions keyed by id. It is reached through a static instance that
 * must be set before getInstance is called, and subclasses create leveled spell states.
 */
package unnamed;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.Nullable;

public abstract class SpellManager<Spell extends SpellDefinition> {
    protected static SpellManager instance = null;
    protected static final Logger logger = Logger.getLogger(SpellManager.class);
    protected final IntMap<Spell> spells = new IntMap<>();
    protected final LongMap<LeveledSpell> spellStates = new LongMap<>();

    protected SpellManager()
    {
    }

    public static SpellManager getInstance()
    {
        // Throws instead of creating an instance, because this abstract class cannot be
        // constructed here.
        if (instance == null)
        {
            throw new IllegalStateException("m_instance == null : pas d'instance de SpellManager concret");
        }
        return instance;
    }

    public void register(final Spell spell) {
        // Stored under the spell's own getId value.
        this.spells.put(spell.getId(), spell);
    }

    protected IntMap<Spell> getSpellMap()
    {
        return this.spells;
    }

    @Nullable
    public Spell getSpell(int spellId)
    {
        // An id that was never registered gives null.
        return this.spells.get(spellId);
    }

    public abstract LeveledSpell createState(int spellId, short moveIdx);

    public boolean isEmpty() {
        return this.spells.isEmpty();
    }
}
