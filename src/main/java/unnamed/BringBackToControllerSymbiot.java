/*
 * Effect whose instances come from one shared static pool, built in the static block from its
 * factory. A shared params descriptor, also built there, is returned by getParams. checkOut hands
 * back a pooled instance tagged with the pool it came from, and getSymbiotRegion resolves the
 * region from the owner's combatant.
 */
package unnamed;

public final class BringBackToControllerSymbiot extends PooledEffect
{
    private static final EffectAreaPool pool;
    private static final ParamsDescriptor params;
    
    @Override
    public ParamsDescriptor getParams() {
        return BringBackToControllerSymbiot.params;
    }
    
    public BringBackToControllerSymbiot() {
        super();
        this.init();
    }
    
    @Override
    public BringBackToControllerSymbiot checkOut() {
        BringBackToControllerSymbiot bringBackToControllerSymbiot;
        try {
            bringBackToControllerSymbiot = (BringBackToControllerSymbiot)BringBackToControllerSymbiot.pool.acquire();
            bringBackToControllerSymbiot.ownerPool = BringBackToControllerSymbiot.pool;
        }
        catch (Exception ex) {
            bringBackToControllerSymbiot = new BringBackToControllerSymbiot();
            bringBackToControllerSymbiot.ownerPool = null;
            bringBackToControllerSymbiot.pooled = false;
            log.error("Erreur lors d'un checkOut sur un BringBackToControllerSymbiot : " + ex.getMessage());
        }
        return bringBackToControllerSymbiot;
    }
    
    @Override
    protected BoardTarget getSymbiotRegion() {
        // Only a CharacterBase owner has a combatant. Any other owner, including null, yields null.
        if (!(this.owner instanceof CharacterBase)) {
            return null;
        }
        return ((CharacterBase)this.owner).getCombatant();
    }
    
    static {
        pool = new NamedPool(new BringBackToControllerSymbiotFactory());
        params = new EvenPairPredicate(new BaseIncrementVariants("Params"));
    }
}
