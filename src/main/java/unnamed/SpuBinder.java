/*
 * Playback listener that, on each reset, sets the holder's spu from the current localization
 * language's settings and ignores every other event.
 */
package unnamed;

public class SpuBinder implements PlaybackListener {

	private final SpuHolder spuHolder;

	public SpuBinder(SpuHolder spuHolder) {
		this.spuHolder = spuHolder;
	}

	@Override
	public void setProgress(float progress) {
		//ignore
	}

	@Override
	public void onReset() {
		spuHolder.setSpu(LanguageSettings.of(LocalizationManager.getInstance().getLanguage()).spu);
	}

	@Override
	public void onBegin() {
		//ignore
	}

	@Override
	public void onEnd() {
		//ignore
	}




}
