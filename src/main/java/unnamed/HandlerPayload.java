package unnamed;

/**
 * The value a Handler3 handles.
 */
public interface HandlerPayload {
}
