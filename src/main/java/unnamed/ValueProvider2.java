package unnamed;

/**
 * Resolves the parts an effect chain names: its effect, spell, target and trigger
 * (NullProviders resolves none).
 */
public interface ValueProvider2 {

    Effect9 resolveEffect(Context4 effectChain);

    Channel resolveSpell(Context4 effectChain);

    SelectionModel resolveTarget(Context4 effectChain);

    Trigger2 resolveTrigger(Context4 effectChain);
}
