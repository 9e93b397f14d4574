package unnamed;

/**
 * The effect an effect chain resolves to (EffectChainResolver); no file reads a member of it.
 */
public interface Effect9 {
}
