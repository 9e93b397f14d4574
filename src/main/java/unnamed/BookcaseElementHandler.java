/*
 * Converts one bookcase record from binary storage into a BookcaseParameter and adds it to the
 * shared InteractiveElementParamManager.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.BookcaseInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.ChaosParamBinaryData;

final class BookcaseElementHandler
    implements ParamBinaryHandler<BookcaseInteractiveElementParamBinaryData>
{

    @Override
    public void handle( final BookcaseInteractiveElementParamBinaryData bookcaseInteractiveElementBinaryData ) {
        final ChaosParamBinaryData chaosParamBinaryData = null;
        final int elementId = bookcaseInteractiveElementBinaryData.getId();
        // The record's level byte is what the parameter receives as its bookcase id.
        final byte bookCaseId = bookcaseInteractiveElementBinaryData.getLevel();

        // Chaos level and cascade id come from InteractiveElementLoader given the null chaos
        // record above; 186 is passed as a fixed value.
        InteractiveElementParamManager.INSTANCE.add(new BookcaseParameter(elementId, 186, InteractiveElementLoader.getChaosLevel(chaosParamBinaryData), InteractiveElementLoader.getChaosCascadeId(chaosParamBinaryData), bookCaseId));
    }

}
