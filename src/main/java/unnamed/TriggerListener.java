package unnamed;

/**
 * Called when the action it was registered for happens on a widget.
 */
public interface TriggerListener {
   /**
    * Returns nothing, so a listener cannot stop the action or other listeners.
    */
   void onTrigger(int key, short keyModifiersEx);
}
