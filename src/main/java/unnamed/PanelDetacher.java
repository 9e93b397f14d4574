package unnamed;

class PanelDetacher
   implements EventListener2
{
   final EventListener2 panel;
   final InteractivePartitions owner;

   PanelDetacher(InteractivePartitions owner, EventListener2 panel)
   {
      this.owner = owner;
      this.panel = panel;
   }

   @Override
   public void onArrived(Event5 event, int transitionSystemId, int transitionState, short code)
   {
      // Detaches the panel and then this listener, so it acts on the first transition only.
      event.removeListener(this.panel);
      event.removeListener(this);
   }
}
