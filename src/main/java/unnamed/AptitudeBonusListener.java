/*
 * Turns each stored aptitude bonus record into an AptitudeBonus and adds it to the loader's static
 * collection.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.AptitudeBonusBinaryData;

class AptitudeBonusListener implements ParamBinaryHandler<AptitudeBonusBinaryData>
{
    final AptitudeBonusLoader owner;
    
    AptitudeBonusListener(final AptitudeBonusLoader owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void handle(final AptitudeBonusBinaryData aptitudeBonusBinaryData) {
        final int min = aptitudeBonusBinaryData.getMinValue();
        final int max = aptitudeBonusBinaryData.getMax();
        final int[] linkedIds = aptitudeBonusBinaryData.getLinkedIds();
        final int order = aptitudeBonusBinaryData.getOrder();
        // With no linked ids the link is 0; otherwise only the first id is kept.
        int linkedId = 0;
        if (linkedIds.length > 0) {
            linkedId = linkedIds[0];
        }
        // The constructor takes min, link, max and order, which is not the order the values were
        // read in.
        AptitudeBonusLoader.addBonus(new AptitudeBonus(min, linkedId, max, order));
    }
}
