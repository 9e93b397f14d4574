package unnamed;

/**
 * The base of the data handlers ({@link ExtraDataHandler} is one). No caller reads a member of it
 * yet.
 */
public interface HandlerBase {
}
