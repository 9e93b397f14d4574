package unnamed;

import java.util.List;

/**
 * Receives the entries a query found, or that it found none.
 */
public interface QueryCallback {
    void onResult(List<Item5> resultSet);

    /**
     * The call for a query that found nothing, in place of onResult.
     */
    void onEmpty();
}
