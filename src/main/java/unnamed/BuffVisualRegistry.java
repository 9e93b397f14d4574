/*
 * A single shared registry, created in the static block, keeps buff visuals by id and maps effect
 * codes to those ids. It also maps velocity effect indices to gfx ids, keeps an id set per
 * EffectIndexType and holds a set of pending visuals. register must run before getByCode or get
 * can find a visual, because a code lookup goes through the id map first.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Holds buff visuals by id and by effect code, velocity gfx per effect index, buff ids per
 * effect index type, and a pending set.
 */
public class BuffVisualRegistry
{
    private static final Logger log;
    public static final BuffVisualRegistry INSTANCE;
    private final IntIntMap gfxByEffect;
    private final Map<EffectIndexType, IdSet> effectsByOwner;
    private final IntIntMap idByCode;
    private final IntMap<EffectDefinition> entries;
    private final HashSet<EffectDefinition> pending;

    private BuffVisualRegistry()
    {
        gfxByEffect = new IntIntMap();
        effectsByOwner = new HashMap<>();
        idByCode = new IntIntMap();
        entries = new IntMap<>();
        pending = new HashSet<>();
    }

    public void addEffectIndex( EffectIndexType type, int index )
    {
        // A type's id set is created on its first id, so hasEffectIndex returns false for
        // a type never added.
        IdSet indices = effectsByOwner.get( type );
        if ( indices == null )
        {
            indices = new IdSet();
            effectsByOwner.put( type, indices );
        }
        indices.add( index );
    }

    public boolean hasEffectIndex( EffectIndexType type, int index )
    {
        final IdSet indices = effectsByOwner.get( type );
        if ( indices == null )
        {
            return false;
        }
        return indices.contains( index );
    }

    public void registerVelocityGfx( int effectIndex, int gfx )
    {
        // Whatever put returns is tested against 0, and anything else is logged as a duplicate. A
        // new exception is passed only so the log carries a stack trace; the put itself has
        // already run.
        if ( gfxByEffect.put( effectIndex, gfx ) != 0 )
        {
            BuffVisualRegistry.log.error( "Ajout multiple du gfx de buff de vélocité " + effectIndex, new UnsupportedOperationException() );
        }
    }

    public int getGfxId( int v )
    {
        return gfxByEffect.get( v );
    }

    public void register( EffectDefinition visual, int effectCode )
    {
        entries.put( visual.getId(), visual );
        idByCode.put( effectCode, visual.getId() );
    }

    /**
     * The entries are copied into a new array, so the returned list doesn't track later
     * registrations. Arrays.asList makes it fixed-size, so add or remove on it throws.
     */
    public List<EffectDefinition> getAll()
    {
        final EffectDefinition[] array = new EffectDefinition[entries.size()];
        entries.toArray( array );
        return Arrays.asList( array );
    }

    public EffectDefinition get( int index )
    {
        return entries.get( index );
    }

    /**
     * The code is first resolved to a visual id through idByCode, and that id then indexes
     * entries.
     */
    public EffectDefinition getByCode( int v )
    {
        return entries.get( idByCode.get( v ) );
    }

    public static Metrics createEntry( long effectCode, EffectDefinition visual )
    {
        return new SingleElementCollection( effectCode, visual );
    }

    static {
        // The logger is assigned before INSTANCE, so it exists by the time the constructor runs.
        log = Logger.getLogger( BuffVisualRegistry.class );
        INSTANCE = new BuffVisualRegistry();
    }

    public void addPending( EffectDefinition visual )
    {
        pending.add( visual );
    }

    /**
     * This returns the live set, not a copy, so callers that add or clear entries change the
     * registry's pending state.
     */
    public HashSet<EffectDefinition> getPending()
    {
        return pending;
    }
}
