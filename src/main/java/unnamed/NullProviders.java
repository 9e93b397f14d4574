/*
 * Resolves every effect, spell, target and trigger to null, and is used as one shared resolver
 * obtained through getInstance.
 */
package unnamed;

public final class NullProviders
   implements EffectChainResolver
{
    private static NullProviders INSTANCE;
    
    @Override
    public Effect9 resolveEffect(ClientNation effectChain)
    {
        return null;
    }
    
    @Override
    public Channel resolveSpell(ClientNation effectChain)
    {
        return null;
    }
    
    @Override
    public SelectionModel resolveTarget(ClientNation effectChain)
    {
        return null;
    }
    
    @Override
    public WorldTrigger resolveTrigger(ClientNation effectChain)
    {
        return null;
    }
    
    public static NullProviders getInstance()
    {
        return INSTANCE;
    }
    
    /**
     * The instance is built when the class is initialized, so getInstance never returns null; the
     * private constructor prevents other instances.
     */
    static
    {
        INSTANCE = new NullProviders();
    }
    
    private NullProviders()
    {
    }
}
