package unnamed;

import com.bratenor.wakfu.client.binaryStorage.NationRankBinaryData;

/**
 * Hands each nation rank read from the storage to the rank registry.
 */
final class NationRankLoadCallback implements ParamBinaryHandler<NationRankBinaryData> {
    final NationRankLoader owner;

    NationRankLoadCallback(final NationRankLoader owner) {
        this.owner = owner;
    }

    @Override
    public void handle(final NationRankBinaryData data) {
        // A repeated id replaces the rank registered before.
        NationRankRegistry.getInstance().register(data.getId(), data.getRankValue(), data.getRankRatio(), data.getRankName());
    }
}
