package unnamed;

import java.util.List;

/**
 * Told the highlights (the shop's categories) a request found, or that it failed.
 */
public interface CategoriesCallback {
    /**
     * Called instead of onHighlightsReceived when the request fails; no list comes with it.
     */
    void onHighlightsReceived(List<DataObject> highlights);

    void onFailure();
}
