package unnamed;

/**
 * Follows a group of audio sources: emptied, reset, and its volume and pitch changes.
 */
public interface SourceGroupListener {
    void onEmpty();

    void onResetStart();

    void onResetEnd();

    void volumeChanged(float volume);

    void pitchChanged(float pitch);
}
