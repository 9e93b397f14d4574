/*
 * One-shot arrival listener that, when the mobile arrives, removes the held panel listener from
 * that mobile and then removes itself.
 */
package unnamed;

class PanelDetacher
   implements MobileArrivalListener
{
   final MobileArrivalListener panel;
   final InteractivePartitions owner;

   PanelDetacher(InteractivePartitions owner, MobileArrivalListener panel)
   {
      this.owner = owner;
      this.panel = panel;
   }

   @Override
   public void onArrived(Mobile event, int transitionSystemId, int transitionState, short code)
   {
      event.removeListener(this.panel);
      event.removeListener(this);
   }
}
