/*
 * A message type with no fields of its own, identified by id 16429.
 */
package unnamed;

public class Message16429 extends TypedMessage<MessageContext> {

    @Override
    public int getId() {
        return 16429;
    }
}
