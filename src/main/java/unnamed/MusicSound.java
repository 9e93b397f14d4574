package unnamed;

import java.util.ArrayList;

/**
 * A music of the ambiance, played on the music channel when an element of its kind calls for it.
 */
public class MusicSound extends Stoppable {
    private ElementKind kind;

    public MusicSound() {
        // Routing through the music category's primary channel makes startSound take the channel
        // branch, so a new track fades out the current one.
        this.setSource(SoundCategory.MUSIC.getPrimaryChannel());
    }

    public ElementKind getKind() {
        return this.kind;
    }

    public void setKind(final ElementKind kind) {
        this.kind = kind;
    }

    /**
     * The music goes through the music channel, which fades the current track out.
     */
    @Override
    protected AudioSource startSound(final int soundId, final float gain) {
        if (this.source instanceof MusicChannel) {
            return ((MusicChannel) this.source).playById(soundId, gain);
        }
        // Used only when the source has been replaced by something that is not a MusicChannel.
        return super.startSound(soundId, gain);
    }

    /**
     * A music plays only when its kind is asked for, never on its own.
     */
    @Override
    public void tick(final long time) {
    }

    /**
     * A music is never collected by a target filter; only the kind filter below can stop it.
     */
    @Override
    public void allStopped(final ArrayList<Stoppable> retval, final SoundTarget filter) {
    }

    @Override
    public void allStopped(final ArrayList<Stoppable> retval, final ElementKind filter) {
        // Kinds are compared by reference, so a null kind matches only a null filter.
        if (filter == this.kind) {
            super.allStopped(retval);
        }
    }
}
