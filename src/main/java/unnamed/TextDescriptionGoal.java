/*
 * Goal whose description is the subtitle of a scenario definition looked up by id; it has no
 * duration and reports itself as never completed, timed, visible, repeatable or saved.
 */
package unnamed;

public class TextDescriptionGoal extends AbstractGoal {
   private final int descriptorId;

   public TextDescriptionGoal(int descriptorId) {
      this.descriptorId = descriptorId;
   }

   @Override
   protected String getDescription() {
      ScenarioDefinition def = ScenarioRegistry.getInstance().getDefinition(this.descriptorId);
      return extractText(def);
   }

   @Override
   protected long getDuration() {
      return 0L;
   }

   @Override
   protected boolean isCompleted() {
      return false;
   }

   @Override
   protected boolean isTimed() {
      return false;
   }

   /**
    * An empty subtitle becomes null so callers see a single "no text" value, while a null subtitle
    * passes through unchanged; a null definition throws NullPointerException here.
    */
   protected static String extractText(ScenarioDefinition scenarioDef) {
      String subtitle = scenarioDef.getSubtitle();
      return subtitle != null && subtitle.length() == 0 ? null : subtitle;
   }

   @Override
   protected boolean isVisible() {
      return false;
   }

   @Override
   protected boolean isRepeatable() {
      return false;
   }

   @Override
   protected boolean isSaved() {
      return false;
   }
}
