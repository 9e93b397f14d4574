package unnamed;

final class AudioSourceFactory extends Factory3<AudioSource>
{
    /**
     * Returns a new AudioSource on every call; nothing is reused here.
     */
    @Override
    public AudioSource create() {
        return new AudioSource();
    }
}
