/*
 * Handles each binary nation-color record by storing its color under the record's id in the
 * ContextHolder singleton.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.NationColorsBinaryData;

class NationColorsLoader implements ParamBinaryHandler<NationColorsBinaryData> {
    final NationColorLoader loader;

    NationColorsLoader(final NationColorLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    public void handle(final NationColorsBinaryData paramContent) {
        ContextHolder.getInstance().setNationColor(paramContent.getId(), paramContent.getColor());
    }
}
