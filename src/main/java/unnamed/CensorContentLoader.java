/*
 * A single shared loader for censor data. When censoring is off it reports itself loaded at once.
 * Otherwise it first requests the censored-entry binary data, registers a refresh with the game
 * client, and then reports itself loaded.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.CensoredEntryBinaryData;

public class CensorContentLoader implements ContentLoader {
	
	public static final CensorContentLoader INSTANCE = new CensorContentLoader();


	private CensorContentLoader() {
	}


	@Override
	public void load(LoaderRegistry loaderRegistry) {
		
		if (!GameClient.censorEnabled) {
			
			loaderRegistry.onLoaded(this);
			return;
		}
		DataManager.getInstance().loadBinaryData(new CensoredEntryBinaryData(), new CensoredEntryLoader(this));
		GameClient.getInstance().register(new CensorRefresh());
		loaderRegistry.onLoaded(this);
	}


	@Override
	public String getName() {
		return LocalizationManager.getInstance().getString("contentLoader.censor");
	}
	
}
