package unnamed;

/**
 * A listener that takes EffectArea events and reports a count.
 */
public interface IndexedListener extends ContextProvider<EffectDefinition> {

    public void accept(EffectArea event);

    public int getCount();
}
