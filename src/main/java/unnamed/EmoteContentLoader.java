/*
 * Loads emote data by passing a new EmoteBinaryData and an EmoteLoader bound to this loader to the
 * DataManager. getName returns the localized label.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.EmoteBinaryData;

import org.apache.log4j.Logger;

public class EmoteContentLoader implements ContentLoader {
	final static Logger LOG = Logger.getLogger(EmoteContentLoader.class);

	private static final short STATE_IDLE = 0;
	private static final short STATE_LOADING = 1;
	private static final short STATE_LOADED = 2;

	@Override
	public void load(LoaderRegistry actionVisitor) {
		DataManager.getInstance().process(new EmoteBinaryData(), new EmoteLoader(this));
		// Completion is reported only after process returns; if process throws, the registry is
		// never told.
		actionVisitor.onContentLoaded(this);
	}

	@Override
	public String getName() {
		return LocalizationManager.getInstance().getString("contentLoader.emotes");
	}
}
