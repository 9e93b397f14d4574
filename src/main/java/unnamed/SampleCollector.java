package unnamed;

import java.util.ArrayList;

/**
 * A source of the things the light manager (AudioManager) lights: each update it adds those the
 * camera may see.
 */
public interface SampleCollector {

    /**
     * Adds to the caller's list what this camera may see; the caller owns the list.
     */
    void collectSamples(Camera camera, ArrayList<SampleSource> samples);
}
