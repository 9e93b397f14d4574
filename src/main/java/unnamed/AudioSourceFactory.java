/*
 * Supplies the pooled instance factory with a brand-new AudioSource on every create call.
 */
package unnamed;

final class AudioSourceFactory extends PooledInstanceFactory<AudioSource>
{
    @Override
    public AudioSource create() {
        return new AudioSource();
    }
}
