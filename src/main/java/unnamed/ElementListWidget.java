package unnamed;

/**
 * List widget holding {@link ShiftableCopy} elements.
 */
public class ElementListWidget extends TypedList<ShiftableCopy>
{}
