package unnamed;

/**
 * Classe d'aide aux fenêtres de dialogue <i>"animatedSmileyDialog"</i>.
 */
public class SmileyDialogHelper {
    /**
     * Retourne le nom de la prochaine fenêtre à créer.
     *
     * @return le nom du prochain Dialog <i>"smiley"</i>.
     */
    public static final String nextDialogName() {
        StringBuffer sb = new StringBuffer();
        // The shared counter is post-incremented, so every call gives a new name. A count of 3
        // yields "animatedSmileyDialog3" and leaves the counter at 4.
        sb.append("animatedSmileyDialog").append(SmileyDialog.instanceCount++);
        return sb.toString();
    }

    /**
     * Retourne une fenêtre <i>"Smiley"</i>.
     *
     * @param name nom de la fenêtre.
     * @return la fenêtre de dialogue chargée.
     */
    public static final SmileyDialog getDialog(String name) {
        // The dialog is loaded under the given name, but always from the "animatedSmileyDialog"
        // resource path.
        return (SmileyDialog) Translator.getInstance().loadElementTimed(name, DialogPathResolver.resolve("animatedSmileyDialog"), 73744L, (short) 9999);
    }
}
