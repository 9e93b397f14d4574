package unnamed;

import java.util.ArrayList;

/** A list of stored bags ({@link BagWrapper}), as {@link VersionedListReader2} fills it. */
public class BagListPart {
    /**
     * Public and mutable: readers clear and fill it in place.
     */
    public final ArrayList<BagWrapper> entries = new ArrayList<>();
}
