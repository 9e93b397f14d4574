package unnamed;

/**
 * An effect a mixer applies to itself at each update (a gain ramp, a tremolo...).
 */
public interface SoundEffect {
    void apply(AbstractSoundSource source, long elapsedTime);
}
