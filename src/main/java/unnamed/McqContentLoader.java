/*
 * Content loader that asks DataManager to load dialog binary data with a DialogDataCallback bound
 * to this loader, then reports itself to the registry; its name is the localized string under
 * contentLoader.mcq.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.DialogBinaryData;

import org.apache.log4j.Logger;

public class McqContentLoader implements ContentLoader {
	
	static final Logger	logger	= Logger.getLogger(McqContentLoader.class);

	@Override
	public void load(LoaderRegistry p_registry) {
		final DialogBinaryData __handler = new DialogBinaryData();
		DataManager.getInstance().loadData(__handler, new DialogDataCallback(this));
		p_registry.notifyLoaded(this);
	}
	
	@Override
	public String getName() {
		return LocalizationManager.getInstance().getString("contentLoader.mcq");
	}
}
