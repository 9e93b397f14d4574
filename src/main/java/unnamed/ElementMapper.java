package unnamed;

import org.apache.log4j.Logger;

/**
 * Combines two values and receives id sets through onResult.
 */
public interface ElementMapper extends ResultCallback {

    Logger logger = Logger.getLogger(ElementMapper.class);

    int combine(int left, int right);

    @Override
    void onResult(IdSet set);
}
