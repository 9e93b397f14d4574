/*
 * Message naming a dialog and one of its choices, exposed as two string parameters under a fixed
 * descriptor and the dialog-choice-selected id.
 */
package unnamed;

public class DialogChoiceMessage implements SeedFilterable {
   /**
    * The "filtré" style lists two parameter descriptors in the same order that getParameters
    * returns the dialog and choice ids.
    */
   public static final Parameters descriptor = new StandardStyle(new StyleKey("standard"),
            new StyleKey("filtré", new ParameterDescriptor("Id du dialogue"), new ParameterDescriptor("Id du choix")));

   private final int dialogId;
   private final int choiceId;

   public DialogChoiceMessage(final int dialogId, final int choiceId)
   {
      this.dialogId = dialogId;
      this.choiceId = choiceId;
   }

   @Override
   public String[] getParameters()
   {
      return new String[] { Integer.toString(this.dialogId), Integer.toString(this.choiceId) };
   }

   @Override
   public Parameters getDescriptor()
   {
      return descriptor;
   }

   @Override
   public int getId()
   {
      // Every instance reports the same id, whatever its dialog and choice values.
      return Choice.DIALOG_CHOICE_SELECTED.getId();
   }
}
