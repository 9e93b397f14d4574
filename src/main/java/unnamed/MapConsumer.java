/*
 * Callback that receives a map from string keys to lists of strings.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface MapConsumer {
    void accept(Map<String, List<String>> map);
}
