/*
 * Treasure data handler whose handle call ignores its argument, so passing data through it changes
 * nothing.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.TreasureBinaryData;

class NoOpTreasureLoader implements ParamBinaryHandler<TreasureBinaryData>
{
    final TreasureContentLoader owner;
    
    NoOpTreasureLoader(final TreasureContentLoader owner) {
        this.owner = owner;
    }
    
    @Override
    public void handle(final TreasureBinaryData paramBinaryData) {
    }
}
