/*
 * Content loader that has DataManager process gem and powder binary data through a handler bound
 * to this loader. load calls execute before onLoaded, so the registry is told only after process
 * returns.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.GemAndPowderBinaryData;

import org.apache.log4j.Logger;

public class GemAndPowderDataLoader implements ContentLoader
{
    static final Logger LOGGER;
    
    @Override
    public void load(final LoaderRegistry actionVisitor) {
        this.execute();
        actionVisitor.onLoaded(this);
    }
    
    public void execute() {
        DataManager.getInstance().process(new GemAndPowderBinaryData(), new GemAndPowderDataHandler(this));
    }
    
    @Override
    public String getName() {
        return "";
    }
    
    static {
        LOGGER = Logger.getLogger(GemAndPowderDataLoader.class);
    }
}
