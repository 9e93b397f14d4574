package unnamed;

/**
 * A node of the sound mixer: its effective volume, and a fade of its gain towards a target.
 */
public interface SoundNode {
    float getEffectiveVolume();

    /**
     * Fades the gain to the target; the higher the velocity, the slower the fade. A velocity of 0
     * or less leaves the current fade as it is.
     */
    void fadeTo(float gain, float velocity);
}
