package unnamed;

import org.apache.log4j.Logger;

/**
 * Combines two values and receives id sets through onResult.
 */
public interface ElementMapper extends ResultCallback {

    Logger logger = Logger.getLogger(ElementMapper.class);

    int combine(int left, int right);

    /** The same as {@link #combine(int, int)} for two coordinates. */
    default int map(final short x, final short y) {
        return this.combine(x, y);
    }

    @Override
    void onResult(IdSet set);
}
