package unnamed;

import org.apache.log4j.Logger;

/**
 * The view of a dimensional bag in the world: an animated view of an interactive element, taken from
 * its factory's pool. It has no script functions of its own.
 */
public class DimensionalBagView extends AnimObject {
    static final Logger logger = Logger.getLogger(DimensionalBagView.class);

    /**
     * One shared empty array for every call, since the view has no frames; an empty array cannot
     * be changed.
     */
    private static final FunctionLibrary[] NO_FRAMES = new FunctionLibrary[0];

    @Override
    public FunctionLibrary[] getAnimFrames() {
        return NO_FRAMES;
    }
}
