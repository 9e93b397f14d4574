/*
 * For each GroundBinaryData entry it is handed, builds a DualLookupTable under the entry's id,
 * copies in the entry's primary and secondary maps, and registers the table with the shared
 * LookupTableRegistry.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.GroundBinaryData;

class GroundBinaryDataListener implements ParamBinaryHandler<GroundBinaryData>
{
    final GroundContentLoader loader;
    
    GroundBinaryDataListener(final GroundContentLoader loader) {
        super();
        this.loader = loader;
    }
    
    @Override
    public void handle(final GroundBinaryData entry) {
        final DualLookupTable dualLookupTable = new DualLookupTable(entry.getId());
        dualLookupTable.setPrimaryMap(entry.getPrimaryMap());
        dualLookupTable.setSecondaryMap(entry.getSecondaryMap());
        LookupTableRegistry.getInstance().register(dualLookupTable);
    }
}
