package unnamed;

/**
 * Carries out a pending request once its event comes.
 */
public interface EventProcessor {
    void process(Item5 request);
}
