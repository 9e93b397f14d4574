/*
 * Reacts to dialog name events from the two character editor dialogs and removes the shared
 * CharacterEditorFrame from the game context when the named dialog is one editor and the other
 * editor dialog is not loaded.
 */
package unnamed;

class CharacterEditorDialogListener implements TextListener {
    final CharacterEditorFrame dialogHolder;

    CharacterEditorDialogListener(CharacterEditorFrame frame) {
        dialogHolder = frame;
    }

    @Override
    public void onText(String dialogName) {
        // the frame is removed once neither editor dialog remains open
        if ((dialogName.equals("adminCharacterEditorDialog") && !Translator.getInstance().isLoaded("adminCharacterColorEditorDialog"))
                || (dialogName.equals("adminCharacterColorEditorDialog") && !Translator.getInstance().isLoaded("adminCharacterEditorDialog"))) {
            GameContext.getInstance().removeFrame(CharacterEditorFrame.getInstance());
        }
    }
}
