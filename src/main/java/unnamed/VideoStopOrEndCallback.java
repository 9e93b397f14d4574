/*
 * Playback listener that runs the same Runnable when playback begins and again when it ends, and
 * ignores resets and progress updates.
 */
package unnamed;

class VideoStopOrEndCallback implements PlaybackListener {

	private final Runnable callback;

	VideoStopOrEndCallback(final Runnable callback) {
		super();
		this.callback = callback;
	}

	@Override
	public void onReset() {
	}

	@Override
	public void onBegin() {
		callback.run();
	}

	@Override
	public void onEnd() {
		callback.run();
	}

	@Override
	public void setProgress(float progress) {
	}

	@Override
	public String toString() {
		return "VideoStopOrEndCallback{" + "m_callback=" + callback + '}';
	}
}
