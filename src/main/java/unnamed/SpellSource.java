package unnamed;

/**
 * The spells part of a character as the server sends it, with the level it has reached. Its
 * handlers (SpellsHandler) register with it; an effect names it as the spell data it comes from
 * (EffectDefinition.getOwnerRef).
 */
public class SpellSource {
    public short level;
    /** The spells of the character, as sent. */
    public final java.util.ArrayList<EventTarget> spells = new java.util.ArrayList<EventTarget>();
    /**
     * Final and made with the source, so all handlers of one source share this one registry.
     */
    private final ChangeSupport handlerRegistry = new ChangeSupport();

    public ChangeSupport getHandlerRegistry() {
        return this.handlerRegistry;
    }
}
