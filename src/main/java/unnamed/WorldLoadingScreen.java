/*
 * Singleton loading screen: configure stores canvas size, fade, an animation name, a video path
 * and a sound id, and activates the screen only when an animation or video is given. On show it
 * plays the animation in the progress dialog, or else the video, and starts the loading sound for
 * a non-zero id; on hide it unloads the dialog and stops that sound. handleSoundEvent reconfigures
 * from the shared LoadingScreenParams.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

import org.apache.log4j.Logger;

public class WorldLoadingScreen extends AbstractLoadingScreen {
	private static final Logger logger = Logger.getLogger(WorldLoadingScreen.class);
	public static final String ANIMATED_VIEWER_NAME = "animatedElementViewer";
	public static final String WORLD_LOADING_STYLE = "WorldLoading";
	private static final WorldLoadingScreen instance = new WorldLoadingScreen();
	private String animName;
	private String videoPath;
	private int loadingId;

	public static WorldLoadingScreen getInstance() {
		return instance;
	}

	private WorldLoadingScreen() {
	}

	public final void configure(final int canvasWidth, final int canvasHeight, final int fadeDuration, final String animName, final String videoPath, final int loadingScreenSoundId) {
		this.setCanvasSize(canvasWidth, canvasHeight);
		this.setFadeDuration(fadeDuration);
		this.animName = animName;
		this.videoPath = videoPath;
		this.loadingId = loadingScreenSoundId;
		// With both null the screen is inactive, which is what showDefault and the -32768 branch
		// of handleSoundEvent produce.
		this.setActive(animName != null || videoPath != null);
	}

	public void showDefault() {
		this.configure(1000, 1000, 0, null, null, 0);
	}

	@Override
	protected DisplayContext getDisplayContext() {
		return WakfuClientInstance.getDisplayContext();
	}

	private void showAnimation() {
		final Translator instance = Translator.getInstance();
		// Loads the progressDialog element and takes its animatedElementViewer child; the cast
		// throws if that child is of another type.
		final AnimatedElementViewer animatedElement = (AnimatedElementViewer) instance.loadElement("progressDialog", DialogPaths.getPath("progressDialog"), 8448L, (short) 19500).getElementMap().getElement("animatedElementViewer");
		animatedElement.setStyle("WorldLoading");
		animatedElement.setAnimName(this.animName);
	}

	private void playVideo() {
		try {
			// The videosPath message is used as a format string with the video path substituted,
			// and the result is passed to ResourceFiles.resolveZipPath.
			final String s = String.format(Messages.getInstance().getString("videosPath"), this.videoPath);
			VideoTransition.getInstance().setVideoPath(ResourceFiles.resolveZipPath(s));
			VideoTransition.getInstance().setListener(transitionListener);
			GameContext.getInstance().addFrame(VideoTransition.getInstance());
			final DarkScreen darkScreen = DarkScreen.getInstance();
			WorldLoadingScreen.logger.info("darkscreen- Condition startVideoTransition");
			darkScreen.addCondition(new VideoTransitionCondition(this, darkScreen));
		} catch (AnimationLoadException ale) {
			WorldLoadingScreen.logger.error("Impossible de r\u00e9cup\u00e9rer le chemin vers les videos");
		}
	}

	@Override
	protected final void onShow() {
		try {
			// An animation takes precedence: with both an animation name and a video path set,
			// only the animation is shown.
			if (this.animName != null) {
				this.showAnimation();
			} else {
				if (this.videoPath != null) {
					this.playVideo();
				}
			}
			// The sound starts regardless of which visual ran; an id of zero means no loading
			// sound.
			if (this.loadingId != 0) {
				GameSoundManager.getInstance().startLoading(this.loadingId);
			}
		} catch (Exception ex) {
			WorldLoadingScreen.logger.error("", ex);
		}
	}

	private void hideProgressDialog() {
		Translator.getInstance().unloadElement("progressDialog");
	}

	private void onLoadingFinished() {
	}

	@Override
	protected final void onHide() {
		try {
			// The dialog is unloaded first; if unloading throws, stopLoading is skipped and the
			// error is only logged.
			this.hideProgressDialog();
			this.onLoadingFinished();
			GameSoundManager.getInstance().stopLoading();
		} catch (Exception ex) {
			WorldLoadingScreen.logger.error("", ex);
		}
	}

	public void handleSoundEvent(final int pointId) {
		final LoadingScreenParams params = LoadingScreenParams.getInstance();
		int width;
		int height;
		int value;
		Object value2;
		Object animName;
		int loadingId;
		// -32768 selects the same values as showDefault, which leaves the screen inactive.
		if (pointId == -32768) {
			width = 1000;
			height = 1000;
			value = 0;
			value2 = null;
			animName = null;
			loadingId = 0;
		} else {
			width = params.getCanvasWidth();
			height = params.getCanvasHeight();
			value = params.getFadeDuration();
			value2 = params.getAnimationName();
			// The local named animName holds the video name and is passed as videoPath, while
			// value2 holds the animation name.
			animName = params.getVideoName();
			loadingId = params.getSoundId();
		}
		// Applies the selected values, then clears the shared params.
		this.configure(width, height, value, (String) value2, (String) animName, loadingId);
		params.reset();
	}
}
