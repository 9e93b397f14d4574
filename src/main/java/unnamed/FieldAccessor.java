package unnamed;

/**
 * What gives the items made through an ItemComposer their fields. No file calls it yet, so it
 * declares no call.
 */
public interface FieldAccessor {
}
