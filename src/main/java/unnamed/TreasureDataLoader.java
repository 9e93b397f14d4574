/*
 * Copies rarity, minimum and maximum quantity and minimum level from loaded treasure binary data
 * onto the target given at construction.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.TreasureBinaryData;

final class TreasureDataLoader implements ParamBinaryHandler<TreasureBinaryData>
{
    final TreasureTarget target;
    
    TreasureDataLoader(final TreasureTarget target) {
        this.target = target;
    }
    
    @Override
    public void handle(final TreasureBinaryData paramBinaryData) {
        // Each value goes straight to its setter with no checks or conversion.
        this.target.setRarity(paramBinaryData.getRarity());
        this.target.setMaxQuantity(paramBinaryData.getMaxQuantity());
        this.target.setMinLevel(paramBinaryData.getMinLevel());
        this.target.setMinQuantity(paramBinaryData.getMinQuantity());
    }
}
