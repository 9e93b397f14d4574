package unnamed;

class ListenerRemover
   implements EventListener2
{
   final SceneListener listener;
   final StateSync owner;

   ListenerRemover(StateSync owner, SceneListener listener)
   {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public void onArrived(Event5 event, int _channelId, int transition, short mode)
   {
      // One-shot listener: it unregisters itself on the first transition, then drops the UI
      // listener and flushes pending UI events.
      event.removeListener(this);
      UiEvents.INSTANCE.removeListener(this.listener);
      UiEvents.INSTANCE.flush();
   }
}
