/*
 * List listener that posts the target quest group's field names to the shared property bus on any
 * add, removal or index change, ignoring the event's details.
 */
package unnamed;

class RefreshOnChangeListener implements ListChangeListener {
   final QuestContentGroup target;

   RefreshOnChangeListener(QuestContentGroup target) {
      this.target = target;
   }

   @Override
   public void onAdded(ChangeEvent event) {
      PropertyBus.getInstance().post(this.target, QuestContentGroup.FIELD_NAMES);
   }

   @Override
   public void onRemoved(ChangeEvent event) {
      PropertyBus.getInstance().post(this.target, QuestContentGroup.FIELD_NAMES);
   }

   @Override
   public void onIndexChanged(ChangeEvent event, int index) {
      PropertyBus.getInstance().post(this.target, QuestContentGroup.FIELD_NAMES);
   }
}
