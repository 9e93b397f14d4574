package unnamed;

import java.util.ArrayList;
import java.util.Random;

/**
 * The channel of the streamed tracks of a category (the music, the 2D ambiance loops): one track
 * at a time, each change fading the old track out and the new one in. A play list of tracks plays
 * one after the other (in a random order when asked) until another track is asked for; in fight
 * mode the play list is left alone so that the fight track goes on.
 * <p>
 * The channel is muted when the player asks for it or while a mute flag is raised.
 */
public class MusicChannel extends AudioSourceGroup {
	/** Fade times, in milliseconds, when none is set. */
	public static final int DEFAULT_FADE_TIME = 1000;

	private static final Random RANDOM = new Random();

	private AudioSource currentTrack;
	private long currentTrackId;
	private float currentTrackGain = 1.0F;
	private PlaybackState state = PlaybackState.NONE;
	private int fadeInTime = DEFAULT_FADE_TIME;
	private int fadeOutTime = DEFAULT_FADE_TIME;
	private boolean fightMode;
	private boolean muteRequested;
	private boolean muteFlag;
	private ArrayList<MusicEntry> playList;
	private boolean randomOrder;
	private int playListIndex = -1;

	public MusicChannel(final String name) {
		super(name);
	}

	public int getFadeInTime() {
		return this.fadeInTime;
	}

	public void setFadeInTime(final int fadeInTime) {
		this.fadeInTime = fadeInTime;
	}

	public int getFadeOutTime() {
		return this.fadeOutTime;
	}

	public void setFadeOutTime(final int fadeOutTime) {
		this.fadeOutTime = fadeOutTime;
	}

	public boolean isFightMode() {
		return this.fightMode;
	}

	/**
	 * In fight mode the play list does not change the track; leaving it, the play list goes on.
	 */
	public void setFightMode(final boolean fightMode) {
		this.fightMode = fightMode;
		if (!fightMode && this.playList != null) {
			// On leaving fight mode, a looping track is made to end on its own so update moves on;
			// with no track, the next one starts at once.
			if (this.currentTrack != null) {
				this.currentTrack.setLooping(false);
			} else {
				this.playNext();
			}
		}
	}

	public PlaybackState getState() {
		return this.state;
	}

	public AudioSource getCurrentTrack() {
		return this.currentTrack;
	}

	public long getCurrentTrackId() {
		return this.currentTrackId;
	}

	/**
	 * Makes the source the current track (null: no track); the track it replaces plays on.
	 */
	public void setTrack(final AudioSource track) {
		this.currentTrack = track;
		if (track == null) {
			this.currentTrackId = 0L;
			this.state = PlaybackState.NONE;
		} else {
			this.currentTrackId = track.getId();
			this.state = PlaybackState.PLAYING;
		}
	}

	/**
	 * Plays the track at the gain, fading the current one out; asking again for the track playing
	 * only sets its gain. Null when the track could not be started.
	 */
	public AudioSource playById(final long id, final float gain) {
		// A track with the same id that is still playing, neither finished nor faded out, only has
		// its gain changed; one that is fading out gets started again as a new source.
		if (this.currentTrack != null && this.currentTrackId == id && this.state == PlaybackState.PLAYING
				&& !this.currentTrack.isFinished() && !this.currentTrack.isFadedOut()) {
			this.currentTrackGain = gain;
			this.currentTrack.fadeTo(gain, this.fadeInTime);
			return this.currentTrack;
		}
		// The old track fades out while the new one fades in.
		this.fadeOutCurrent(this.fadeOutTime);
		final AudioSource track = this.playSoundById(id, true, true, false, -1L);
		if (track == null) {
			this.setTrack(null);
			return null;
		}
		// A play-list track does not loop, so it ends and update starts the next one; a lone
		// track, or any track in fight mode, repeats.
		track.setLooping(this.playList == null || this.fightMode);
		// Starts silent and rises to the gain over fadeInTime.
		track.setGain(0.0F);
		track.fadeTo(gain, this.fadeInTime);
		this.currentTrack = track;
		this.currentTrackId = id;
		this.currentTrackGain = gain;
		this.state = PlaybackState.PLAYING;
		return track;
	}

	/**
	 * Plays the tracks one after the other, in a random order when randomOrder is set; the same
	 * play list asked again goes on where it is.
	 */
	public void playTracks(final ArrayList<MusicEntry> tracks, final boolean randomOrder) {
		// A null or empty list drops the play list but lets the current track play on.
		if (tracks == null || tracks.isEmpty()) {
			this.playList = null;
			return;
		}
		// The lists are compared entry by entry (MusicEntry.equals), so an equal new list with the
		// same order mode does not restart the music.
		if (tracks.equals(this.playList) && this.randomOrder == randomOrder && this.state == PlaybackState.PLAYING) {
			return;
		}
		// Copied, so later changes to the caller's list do not reach the play list.
		this.playList = new ArrayList<MusicEntry>(tracks);
		this.randomOrder = randomOrder;
		this.playListIndex = -1;
		if (!this.fightMode) {
			this.playNext();
		}
	}

	private void playNext() {
		if (this.playList == null || this.playList.isEmpty()) {
			return;
		}
		// In random order the index just played is never drawn again at once; a one-track list
		// takes the other branch and always gets index 0.
		if (this.randomOrder && this.playList.size() > 1) {
			int next;
			do {
				next = RANDOM.nextInt(this.playList.size());
			} while (next == this.playListIndex);
			this.playListIndex = next;
		} else {
			// Wraps round: with 3 tracks, index 2 goes back to 0; the first call goes from -1 to
			// 0.
			this.playListIndex = (this.playListIndex + 1) % this.playList.size();
		}
		final MusicEntry entry = this.playList.get(this.playListIndex);
		// The volume is in percent: 80 gives a gain of 0.8.
		this.playById(entry.getId(), entry.getVolume() / 100.0F);
	}

	/**
	 * Fades the current track out over the time (milliseconds) and leaves the channel without a
	 * track.
	 */
	public void setFadeTime(final float fadeTime) {
		// The play list is dropped first, so no track starts after this one.
		this.playList = null;
		this.fadeOutCurrent(fadeTime);
		this.setTrack(null);
		// Replaces the NONE that setTrack(null) left: the channel was stopped, not never started.
		this.state = PlaybackState.STOPPED;
	}

	private void fadeOutCurrent(final float fadeTime) {
		if (this.currentTrack == null || this.currentTrack.isFinished()) {
			return;
		}
		// Looping is turned off first so a fading track cannot start over.
		this.currentTrack.setLooping(false);
		if (this.currentTrack.getGain() <= 0.0F || fadeTime <= 0.0F) {
			// Nothing left to fade: the track stops at once (one not started yet ends at its end).
			this.bindSound(this.currentTrack);
		} else {
			this.currentTrack.fadeOut(fadeTime);
		}
	}

	/**
	 * Stops every track at once.
	 */
	public void stopGroup() {
		this.playList = null;
		this.stop();
		// stop() has already turned a playing channel to STOPPED; the line below also covers NONE.
		this.currentTrack = null;
		this.currentTrackId = 0L;
		this.state = PlaybackState.STOPPED;
	}

	public boolean isMuteRequested() {
		return this.muteRequested;
	}

	/**
	 * The player's wish to mute the channel.
	 */
	public void setMuteRequested(final boolean muteRequested) {
		this.muteRequested = muteRequested;
		// The channel stays muted while either flag is set; clearing one keeps it muted while the
		// other holds.
		this.setMute(this.muteRequested || this.muteFlag);
	}

	/**
	 * Mutes the channel for a while, whatever the player asked.
	 */
	public void setMuteFlag(final boolean muteFlag) {
		this.muteFlag = muteFlag;
		this.setMute(this.muteRequested || this.muteFlag);
	}

	@Override
	public void stop() {
		super.stop();
		// Only a playing channel turns STOPPED; NONE stays NONE.
		if (this.state == PlaybackState.PLAYING) {
			this.state = PlaybackState.STOPPED;
		}
	}

	/**
	 * Once the current track of a play list is over (the group has let it go), the next one starts.
	 */
	@Override
	public synchronized void update(final long delta) {
		super.update(delta);
		// A track gone from the group's sounds has ended; in fight mode no next track starts here.
		if (this.currentTrack != null && this.state == PlaybackState.PLAYING && !this.getSounds().contains(this.currentTrack)) {
			this.currentTrack = null;
			this.currentTrackId = 0L;
			this.state = PlaybackState.STOPPED;
			if (!this.fightMode) {
				this.playNext();
			}
		}
	}

	public float getCurrentTrackGain() {
		return this.currentTrackGain;
	}

	/** The level the music plays at: the current track's gain while a track plays, 0 otherwise. */
	public float getLevel() {
		return (this.currentTrack != null && this.state == PlaybackState.PLAYING) ? this.currentTrackGain : 0.0F;
	}
}
