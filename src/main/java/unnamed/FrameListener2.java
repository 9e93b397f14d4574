/*
 * Callback given a sound source and an elapsed time on each update.
 */
package unnamed;

public interface FrameListener2
{
	void onUpdate(AbstractSoundSource source, long elapsedTime);
}
