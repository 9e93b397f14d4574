/*
 * Converts each stored haven bag model view record into a HavenBagModelView registered with
 * HavenBagModelViewManager.INSTANCE.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.HavenBagModelViewBinaryData;

class HavenBagModelViewProcessor implements ParamBinaryHandler<HavenBagModelViewBinaryData> {

    final DataFileLoader owner;

    HavenBagModelViewProcessor(DataFileLoader loader) {
        owner = loader;
    }

    @Override
    public void handle(HavenBagModelViewBinaryData data) {
        int id = data.getId();
        boolean available = data.isAvailable();
        // Id 408 is registered as unavailable whatever the stored flag says.
        if (id == 408) {
            available = false;
        }
        // The sort order is cast to short, so values outside the short range wrap.
        HavenBagModelView modelView = new HavenBagModelView(id, data.getVisualId(), available, (short) data.getSortOrder(), data.getCategory());
        HavenBagModelViewManager.INSTANCE.add(modelView);
    }
}
