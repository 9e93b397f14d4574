/*
 * Ambient sound player whose source sits at x=0, y=0 and follows only the listener's z position.
 */
package unnamed;

public class OffsetEffect extends AmbientSoundPlayer
{
    public OffsetEffect(final AudioSource audioPlayer, final SoundEmitter definition, final float floatVolume, final boolean looping, final float targetPitch) {
        super(audioPlayer, definition, floatVolume, looping, targetPitch);
    }
    
    @Override
    public void updatePosition(final ListenerState listenerState) {
        super.player.setPosition(0.0f, 0.0f, listenerState.getZ());
    }
}
