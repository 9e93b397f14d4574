package unnamed;

/**
 * Playback states; PAUSED is kept separate from STOPPED.
 */
enum PlaybackState {
  STOPPED,
  PLAYING,
  PAUSED,
  /** Nothing to play: no track set. */
  NONE;
}
