package unnamed;

/**
 * An effect that updates what it follows each frame.
 */
public interface EffectUpdater {
}
