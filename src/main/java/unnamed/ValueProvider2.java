package unnamed;

/**
 * Resolves the parts an effect chain names: its effect, spell, target and trigger
 * (NullProviders resolves none).
 */
public interface ValueProvider2 {

    Effect9 resolveEffect(ClientNation effectChain);

    Channel resolveSpell(ClientNation effectChain);

    SelectionModel resolveTarget(ClientNation effectChain);

    Trigger2 resolveTrigger(ClientNation effectChain);
}
