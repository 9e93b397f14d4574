/*
 * Content loader that asks the data manager to load the secret binary data with a listener bound
 * to this loader, then reports itself done to the registry.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.SecretBinaryData;

public class SecretBinaryLoadAction implements ContentLoader
{
    @Override
    public void load(final LoaderRegistry loaderRegistry) {
        this.execute();
        loaderRegistry.onLoaderDone(this);
    }
    
    public void execute() {
        DataManager.getInstance().loadBinaryData(new SecretBinaryData(), new SecretBinaryDataListener(this));
    }
    
    @Override
    public String getName() {
        return "";
    }
}
