package unnamed;

/**
 * What a ShutdownCallback is made for. No file calls a member of it.
 */
public interface CallbackOwner {
}
