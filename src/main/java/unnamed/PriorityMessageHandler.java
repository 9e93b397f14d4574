package unnamed;

/**
 * A handler that first tells whether it takes a message (accept), then handles the event the
 * message carries; handlers with a higher priority are asked first.
 */
public interface PriorityMessageHandler<M, E> {

   void handle(E event);

   /**
    * Asked before handle; the handler takes the message only when this returns true.
    */
   boolean accept(M message);

   int getPriority();

   void setPriority(int priority);
}
