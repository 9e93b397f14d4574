package unnamed;

/**
 * Takes an item's payload, as ActionAdapter forwards it when started.
 */
public interface PayloadTarget {

    /**
     * Receives the payload as handed on; this interface sets no rule on null.
     */
    void handle(RawPart payload);
}
