package unnamed;

/**
 * The player of an ambient sound that plays once (AmbientSoundPlayer.create, looping false): the
 * sound stands where its emitter is, as an offset from the listener.
 */
public class OneShotSoundPlayer extends AmbientSoundPlayer {

    public OneShotSoundPlayer(final AudioSource player, final SoundEmitter definition, final float threshold, final boolean stopWhenLoud, final float fadeTime) {
        super(player, definition, threshold, stopWhenLoud, fadeTime);
    }

    @Override
    public void updatePosition(final ListenerState listenerState) {
        // The sound is put at the listener's own coordinates on every update, so it follows the
        // listener.
        this.player.setPosition(listenerState.getX(), listenerState.getY(), listenerState.getZ());
    }
}
