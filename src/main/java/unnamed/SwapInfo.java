package unnamed;

/**
 * What comes with a request to swap two government roles between their holders (SwapMessage).
 * No file gives a field of it: it adds nothing to the request.
 */
public final class SwapInfo {
}
