/*
 * Loads almanach date data by giving the data manager a binary data descriptor and a listener
 * bound to this loader, then registers the loader.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.AlmanachDateBinaryData;

public class AlmanachDateLoader implements ContentLoader
{
    public static final AlmanachDateLoader INSTANCE;
    
    @Override
    public void load(final LoaderRegistry loaderRegistry) {
        // The data request starts before the loader is registered.
        this.execute();
        loaderRegistry.register(this);
    }
    
    @Override
    public String getName() {
        return LocalizationManager.getInstance().getString("contentLoader.almanach.date");
    }
    
    public void execute() {
        DataManager.getInstance().load(new AlmanachDateBinaryData(), new AlmanachDateListener(this));
    }
    
    static {
        INSTANCE = new AlmanachDateLoader();
    }
}
