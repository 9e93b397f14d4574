/*
 * Event whose canceled flag is fixed at construction and exposed through the generic field lookup
 * under the "canceled" key, with every other field name passed on to the base event.
 */
package unnamed;

class CancellableEvent extends BaseEvent {
   private final boolean canceled;
   public static final String CANCELED_KEY = "canceled";
   final EventScheduler owner;

   public CancellableEvent(EventScheduler owner, int pTimestamp, short pEventTypeId, boolean pCanceled) {
      super(pTimestamp, pEventTypeId);
      this.owner = owner;
      this.canceled = pCanceled;
   }

   /**
    * @see unnamed.BaseEvent#getFieldValue(java.lang.String)
    */
   @Override
   public Object getFieldValue(String pFieldName) {
      // This key is checked first, so a base field of the same name is never reached.
      if (CANCELED_KEY.equals(pFieldName)) {
         return isCanceled();
      }
      return super.getFieldValue(pFieldName);
   }

   public boolean isCanceled() {
      return this.canceled;
   }

}
