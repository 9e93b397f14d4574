package unnamed;

/**
 * Resolves the parts an effect chain names: its effect, spell, target and trigger
 * (NullProviders resolves none).
 */
public interface EffectChainResolver {

    /**
     * Each method takes the whole chain and answers for one of its four parts.
     */
    Effect9 resolveEffect(ClientNation effectChain);

    Channel resolveSpell(ClientNation effectChain);

    SelectionModel resolveTarget(ClientNation effectChain);

    WorldTrigger resolveTrigger(ClientNation effectChain);
}
