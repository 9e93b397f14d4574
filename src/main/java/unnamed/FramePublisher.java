/*
 * Fills the histogram and runs its weighted pick, then dispatches its mode and max count.
 */
package unnamed;

public class FramePublisher {

    public static void publish(PK owner, ValueHistogram histogram) {
        histogram.fill();
        histogram.pickWeighted();
        GameSoundManager.getInstance().dispatch(new UnitTarget(owner, null, histogram.getMode(), histogram.getMaxCount()));
    }
}
