/*
 * Content loader that runs nation color binary data through a NationColorsLoader, then reports
 * itself to the registry; its display name comes from localization.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.NationColorsBinaryData;

public class NationColorLoader implements ContentLoader {
	public NationColorLoader() {
		super();
	}

	@Override
	public void load(LoaderRegistry visitor) {
		DataManager.getInstance()
				.process(new NationColorsBinaryData(), new NationColorsLoader(this));
		visitor.onContentLoaded(this);
	}

	@Override
	public String getName() {
		return LocalizationManager.getInstance().getString("contentLoader.nationColor");
	}
}
