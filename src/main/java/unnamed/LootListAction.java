/*
 * When loaded, hands a new loot-list binary data object and a LootListLoadCallback to the
 * DataManager singleton to process. It then reports completion to the registry, after execute has
 * returned.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.MagiCraftLootListBinaryData;

import org.apache.log4j.Logger;

public final class LootListAction implements ContentLoader
{
    static final Logger logger;
    
    @Override
    public String getName() {
        return "";
    }
    
    @Override
    public void load(final LoaderRegistry visitor) {
        this.execute();
        visitor.onExecuted(this);
    }
    
    public void execute() {
        DataManager.getInstance().process(new MagiCraftLootListBinaryData(), new LootListLoadCallback(this));
    }
    
    static {
        logger = Logger.getLogger(LootListAction.class);
    }
}
