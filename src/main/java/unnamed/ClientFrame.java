package unnamed;

import org.apache.log4j.Logger;

/**
 * A frame of the client with its content: it keeps its position, a change counter and when it
 * was last used and last updated, which its tasks read to update it at a quiet moment.
 */
public class ClientFrame {
    static final Logger log = Logger.getLogger(ClientFrame.class);

    FrameContent content;
    int counter;
    long lastActivityTime;
    long lastUpdateTime;
    private int x;
    private int y;

    public void moveTo(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * The counter moved from oldValue to newValue: the content is refreshed to show it.
     */
    public void onCounterChanged(final int newValue, final int oldValue) {
        // The counter is stored before the refresh, so the content reads the new value.
        this.counter = newValue;
        // A frame without content only records the new value.
        if (this.content != null) {
            this.content.refresh();
        }
    }
}
