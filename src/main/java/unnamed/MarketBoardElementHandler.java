package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ChaosParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.MarketBoardInteractiveElementParamBinaryData;

/**
 * Registers each market board record with the parameters every interactive element shares: its id and
 * its chaos (from the record's chaos block). The record gives no visual id (0, as
 * TeleporterParameter uses), and no file reads the record's other fields from a parameter, so they
 * are not kept.
 */
final class MarketBoardElementHandler
    implements ParamBinaryHandler<MarketBoardInteractiveElementParamBinaryData>
{

    /**
     * The loader that runs this handler (InteractiveElementParamLoader hands itself over; no
     * file tells what the handler reads from it).
     */
    private final InteractiveElementParamLoader loader;

    MarketBoardElementHandler( final InteractiveElementParamLoader loader ) {
        this.loader = loader;
    }

    @Override
    public void handle( final MarketBoardInteractiveElementParamBinaryData marketBoardInteractiveElementParamBinaryData ) {
        // Read once; both the chaos level and the cascade id come from this block.
        final ChaosParamBinaryData chaosParamBinaryData = marketBoardInteractiveElementParamBinaryData.getChaosParam();
        // The second argument, 0, is the visual id the record does not give.
        InteractiveElementParamManager.INSTANCE.add(new BaseWidgetPart(marketBoardInteractiveElementParamBinaryData.getId(), 0, InteractiveElementLoader.getChaosLevel(chaosParamBinaryData), InteractiveElementLoader.getChaosCascadeId(chaosParamBinaryData)));
    }

}
