/*
 * Keeps a character's active effects in a LongMap keyed by each effect's unique id, attaching an
 * effect to the store when it is first added. The removal methods walk the map with an entry
 * iterator, drop each match and usually dispose it, restarting the scan when a
 * ConcurrentModificationException interrupts it. The query methods hand a fresh list or a
 * selection object built over the map's entries back to the caller. As a BitMaskVisitor, apply
 * forwards each action to the ChainResolver unless the store is disabled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class EffectStore implements BitMaskVisitor<ActiveEffect>, Iterable<ActiveEffect>
{
    /**
     * Used by clear to record an effect that fails while being unapplied.
     */
    protected static final Logger log = Logger.getLogger( EffectStore.class );

    /**
     * One shared visitor for every store, handed to forEachValue by unapplyAll.
     */
    private static final Acceptor<ActiveEffect> clearVisitor = new ClearEffectVisitor();
    protected final LongMap<ActiveEffect> effects;
    /**
     * When false, apply refuses every action; toggled by enable and disable.
     */
    private boolean enabled;
    /**
     * Bound to this store; resetRules swaps in a fresh resolver.
     */
    protected ChainResolver rules;

    public static final byte TYPE_1 = 1;
    public static final byte TYPE_10 = 10;
    public static final byte TYPE_11 = 11;
    public static final byte TYPE_2 = 2;
    public static final byte TYPE_20 = 20;
    public static final byte TYPE_21 = 21;
    public static final byte TYPE_3 = 3;
    public static final byte TYPE_30 = 30;
    public static final byte TYPE_31 = 31;
    public static final byte TYPE_4 = 4;
    public static final byte TYPE_40 = 40;
    public static final byte TYPE_41 = 41;
    public static final byte TYPE_5 = 5;
    public static final byte TYPE_6 = 6;
    public static final byte TYPE_60 = 60;
    public static final byte TYPE_61 = 61;
    /**
     * Only set and read through setPaused and isPaused; apply does not consult it.
     */
    private boolean paused;

    
    public EffectStore()
    {
        super();
        this.effects = new LongMap<ActiveEffect>();
        this.rules = new ChainResolver( this );
        this.paused = false;
        
        this.enabled = true;
        // Replaces the resolver built just above with another one bound to this store; being
        // protected, a subclass can override the reset.
        this.resetRules();
    }        
    
    protected void resetRules()
    {
        this.rules = new ChainResolver( this );
    }

    public void clear()
    {
    	for (final long id : this.effects.keys())
        {
    		final ActiveEffect effect = this.effects.get(id);
    		   // An id whose value is null is skipped.
    		   if (effect == null)
    			   continue;
				
    			// A failure is logged and the loop goes on, so one faulty effect does not stop the
    			// others being unapplied; the map is emptied afterwards in every case, and no
    			// effect is disposed here.
    			try
				{
					effect.setApplied(false);
				}
				catch (final Exception e)
				{
					log.error("Exception levee lors de la déspplication d'un effet", e);
				}
			
        }
        this.effects.clear();
    }
    
    public void unapplyAll()
    {
    	// Each value goes to the shared clearVisitor before the map is emptied; effects are not
    	// disposed here.
    	this.effects.forEachValue( EffectStore.clearVisitor );
        this.effects.clear();
    }

    public void disable()
    {
        this.enabled = false;
    }

    public void enable()
    {
        this.enabled = true;
    }
    
    public BoardTarget getTarget()
    {
        return null;
    }

    public ActiveEffect getEffect(final long id)
    {
        return this.effects.get(id);
    }
    
    public void addEffect(final ActiveEffect eff)
    {
        // The first effect stored under an id wins, and attachTo runs only on that first insert,
        // so adding the same effect twice attaches it once.
        if ( ! this.effects.containsKey( eff.getUniqueId() ) )
        {
            this.effects.put( eff.getUniqueId(), eff );
            eff.attachTo( this );
        }
        else
        {
            // With assertions enabled, a different object with an id already in use fails here;
            // with them disabled it is silently ignored.
            assert eff == this.effects.get( eff.getUniqueId() );
        }
    }

    public boolean removeEffect(final ActiveEffect effect)
    {
        return this.removeEffectById(effect.getUniqueId());
    }
    
    public void removeEffects( final ActiveEffect... effects )
    {
        // A null or empty argument list removes nothing.
        if ((effects == null) || (effects.length <= 0)) { return; }

        for (final ActiveEffect eff : effects)
        {
            this.removeEffect( eff );
        }
    }

    public void disposeEffect(final ActiveEffect eff)
    {
        eff.dispose();
    }
    
    public boolean removeEffectById(final long id)
    {
        // The effect is disposed only when it was present; the result tells whether anything was
        // removed.
        final ActiveEffect eff = this.effects.remove(id);

        if ( eff != null )
        {
            this.disposeEffect( eff );

            return true;
        }
        return false;
    }

    public Iterator<ActiveEffect> iteratorFrom(final ActiveEffect eff)
    {
        return EffectIteratorFactory.create( this, this.effects.entryIterator(), eff );
    }


    public Iterable<ActiveEffect> getEffectsOfKind(final int kind)
    {
        final ArrayList<ActiveEffect> list = new ArrayList<ActiveEffect>();

        // The list is empty when the store is; otherwise the collector is given the store, the
        // kind and the list and fills the list.
        if ((this.effects != null) && ! this.effects.isEmpty())
        {
            this.effects.forEachValue( new KindCollectorA( this, kind, list ) );
        }

        return list;
    }

    public Iterable<ActiveEffect> getEffectsOfKindSecond(final int targetKind)
    {
        final ArrayList<ActiveEffect> list = new ArrayList<ActiveEffect>();

        if ((this.effects != null) && ! this.effects.isEmpty())
        {
            this.effects.forEachValue( new KindCollectorB( this, targetKind, list ) );
        }

        return list;
    }

    public Iterable<ActiveEffect> getEffectsOfKindThird(final int targetKind)
    {
        final ArrayList<ActiveEffect> list = new ArrayList<ActiveEffect>();

        if ((this.effects != null) && ! this.effects.isEmpty())
        {
            this.effects.forEachValue( new KindCollectorC( this, targetKind, list ) );
        }

        return list;
    }

    protected EffectSelection findEffectsOn( final BoardTarget combatant )
    {
        // The final false flag is the only difference from findEffectsOnExposed, which passes
        // true.
        return EffectSelection.create( this, this.effects.entryIterator(), combatant, false );
    }

    public EffectSelection findEffectsOnExposed( final BoardTarget combatant )
    {
        return EffectSelection.create( this, this.effects.entryIterator(), combatant, true );
    }
    
    protected EffectKindSelection findEffects( final SizedIterable kind )
    {
        return EffectKindSelection.create( this, this.effects.entryIterator(), kind );
    }
    
    /**
     * Enleve tous les effets accroches a un effet
     *
     * @param eff
     */
    public void removeEffectsFrom(final ActiveEffect eff)
    {
    	try
		{
	        // Matches are removed through the iterator before being disposed; if the map changes
	        // during the walk, the whole scan starts again, and effects already removed stay
	        // removed, so the retry only sees the rest.
	        final EntryIterator<ActiveEffect> iter = this.effects.entryIterator();

	        while ( iter.hasNext() )
	        {
	        	iter.advance();
	            
	            final ActiveEffect effect = iter.value();

	            // Parents are compared by identity, not equality.
	            if ( effect.getParentEffect() == eff )
	            {
	                iter.removeCurrent();
	                
	                effect.dispose();
	            }
	        }
		}
		catch (final ConcurrentModificationException e)
		{
			// la map a ete modifiee pendant le parcours : on recommence
			this.removeEffectsFrom( eff );
		}
    }

    /**
     * Enleve les effets d'une creature
     *
     * @param combatant
     */
    public void removeEffectsOwnedBy(final BoardTarget combatant)
    {
    	try
		{
	        final EntryIterator<ActiveEffect> iter = this.effects.entryIterator();

	        while ( iter.hasNext() )
	        {
	            iter.advance();
	            
	            final ActiveEffect effect = iter.value();
	
	            // An effect goes if the combatant is its caster or its target, both compared by
	            // identity.
	            if (( effect.getCaster() == combatant ) || (effect.getTarget() == combatant ))
	            {
	                iter.removeCurrent();
	                
	                effect.dispose();
	            }
	        }
		}
		catch (final ConcurrentModificationException e)
		{
			// Restarts the scan from the beginning after a concurrent change.
			this.removeEffectsOwnedBy( combatant );
		}

    }

    public void removeEffectsOfKind(final SizedIterable kind, final boolean detachFromAll)
    {
    	try
		{
	        final EntryIterator<ActiveEffect> iter = this.effects.entryIterator();
	
	        while ( iter.hasNext() )
	        {
	            iter.advance();
	            
	            final ActiveEffect effect = iter.value();
	
	            // Kinds are compared by reference; with detachFromAll false the effect only leaves
	            // this map and is not disposed.
	            if ( effect.getKind() == kind )
	            {
	                iter.removeCurrent();
	                
	                if ( detachFromAll )
	                {
	                    effect.dispose();
	                }
	            }
	        }
		}
		catch (final ConcurrentModificationException e)
		{
			// Restarts the scan from the beginning after a concurrent change.
			this.removeEffectsOfKind( kind, detachFromAll );
		}
    }
    
    public void removeEffectsOfKindStrict(final SizedIterable kind, final boolean d, final boolean a)
    {
        throw new UnsupportedOperationException( "Ne devrait pas être appelé si n'est pas implémenté" );
    }

    public void removeEffectsByKindId(final int kindId, final boolean detachFromAll)
    {
    	try
		{
	        final EntryIterator<ActiveEffect> iter = this.effects.entryIterator();
	
	        while ( iter.hasNext() )
	        {
	            iter.advance();
	            
	            final ActiveEffect effect = iter.value();
	
	            // Effects without a kind are skipped; kindId is matched against the kind's
	            // getSize, so kindId 3 removes each effect whose kind reports a size of 3.
	            if ( ( effect.getKind() != null ) && ( effect.getKind().getSize() == kindId ) )
	            {
	                iter.removeCurrent();
	                
	                if ( detachFromAll )
	                {
	                    effect.dispose();
	                }
	            }
	        }
		}
		catch (final ConcurrentModificationException e)
		{
			// Restarts the scan from the beginning after a concurrent change.
			this.removeEffectsByKindId( kindId, detachFromAll );
		}
    }

    /**
     * Enleve les effets de ce descripteur.
     * 
     * Attention, ne gere pas le parent !
     *
     * @param desc
     */
    public void removeEffectsByDescriptor(final BaseEffect desc)
    {
    	try
    	{
	        final EntryIterator<ActiveEffect> iter = this.effects.entryIterator();
	
	        while ( iter.hasNext() )
	        {
	        	iter.advance();
	            
	            final ActiveEffect effect = iter.value();
	
	            // Descriptors are compared by identity.
	            if ( effect.getDescriptor() == desc )
	            {
	                iter.removeCurrent();
	                
	                effect.dispose();
	            }
	        }
    	}
    	catch (final ConcurrentModificationException e)
    	{
    		// Restarts the scan from the beginning after a concurrent change.
    		this.removeEffectsByDescriptor( desc );
    	}
    }
    
    @Override
    public Iterator<ActiveEffect> iterator()
    {
        return new EffectCollectionIterator<ActiveEffect>( this.effects );
    }


    @Override
    public boolean apply(final BitSet location, final ActiveEffect source, final byte action)
    {
        // A disabled store answers false without asking the rules.
        if ( ! this.enabled )
        {
            return false;
        }

        return this.rules.resolve( location, source, action );
    }

    public boolean isEmpty()
    {
        return this.effects.isEmpty();
    }

    public int size()
    {
        return this.effects.size();
    }
    
    public boolean hasEffectOfKind(final int kind)
    {
        for (final ActiveEffect e : this)
        {
            // Matches on the descriptor's id, not on getKind; effects without a descriptor are
            // skipped, and the loop stops at the first match.
            if ((e.getDescriptor() != null) && (e.getDescriptor().getId() == kind))
            {
                return true;
            }
        }
        
        return false;
    }

    /**
     * Another name of hasEffectOfKind: an effect of that descriptor id is in the store.
     */
    public boolean hasEffect(final int id)
    {
        return this.hasEffectOfKind(id);
    }

    public void setPaused(final boolean b)
    {
        this.paused = b;
    }
    
    public boolean isPaused()
    {
        return this.paused;
    }

    /**
     * An effect was applied on the character (by the character itself when fromCaster): it is
     * kept with the character's effects.
     */
    public void registerApplied(final BaseActiveEffect effect, final boolean fromCaster)
    {
        // fromCaster is not used; an id already stored is not added again.
        this.addEffect(effect);
    }

    /**
     * An effect stopped applying on the character: it leaves the character's effects (without
     * being disposed: whoever told it goes on with it).
     */
    public void registerUnapplied(final BaseActiveEffect effect, final boolean fromCaster)
    {
        this.effects.remove(effect.getUniqueId());
    }

    /**
     * An effect was removed from the character: it leaves the character's effects (without being
     * disposed).
     */
    public void registerRemoved(final BaseActiveEffect effect, final boolean fromCaster)
    {
        this.effects.remove(effect.getUniqueId());
    }
}
