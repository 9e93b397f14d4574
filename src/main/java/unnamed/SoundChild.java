package unnamed;

/**
 * A node of the ambiance sound tree: it has an id, a parent, and is valid while its conditions
 * hold.
 */
public interface SoundChild {
    boolean isValid();

    int getId();

    AbstractAudioNode getParent();

    void setParent(AbstractAudioNode parent);
}
