package unnamed;

/**
 * A server message meant for a context of type C (Message16429 names MessageContext). No file
 * reads its body or gives what the context does with it, so the body is kept as received.
 */
public abstract class TypedMessage<C> extends RawMessage {
}
