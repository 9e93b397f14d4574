/*
 * Pooled message carrying the id of a rejected fight invitation, always identified by the constant
 * 16809.
 */
package unnamed;

public class RejectFightInvitationRequest extends BaseSlot {
   private static final EffectAreaPool POOL = new NamedPool(new RejectFightInvitationRequestFactory());
   private long invitationId;

   RejectFightInvitationRequest() {
   }

   /**
    * Borrows an instance from the shared pool and binds it to that pool. If borrowing throws, logs
    * the error and returns a fresh instance with no pool set.
    */
   public static RejectFightInvitationRequest checkOut() {
      RejectFightInvitationRequest request;
      try {
         request = (RejectFightInvitationRequest)POOL.borrow();
         request.setPool(POOL);
      } catch (Exception exc) {
         request = new RejectFightInvitationRequest();
         logger.error("Erreur lors d\'un checkOut sur un message de type UIRejectFightInvitationRequestMessage : " + exc.getMessage());
      }
      return request;
   }

   @Override
   public int getId() {
      return 16809;
   }

   public long getInvitationId() {
      return this.invitationId;
   }

   public void setInvitationId(long invitationId) {
      this.invitationId = invitationId;
   }

   /** Another name of checkOut (the invitation dialog's listeners). */
   public static RejectFightInvitationRequest create() {
      return checkOut();
   }

   /** The dialog's listeners name the invitation its target: the invitation id is set too. */
   @Override
   public void setTargetId(final int id) {
      super.setTargetId(id);
      // The int id widens to long, so a negative target id stays negative as the invitation id.
      setInvitationId(id);
   }
}
