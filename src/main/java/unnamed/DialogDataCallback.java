package unnamed;

import com.bratenor.wakfu.client.binaryStorage.DialogBinaryData;

/**
 * Turns each multiple-choice dialog read from the storage into a choice group of the dialog
 * registry (DialogManager): one choice per answer line, with the line's id and text.
 */
final class DialogDataCallback implements ParamBinaryHandler<DialogBinaryData> {
    final McqContentLoader owner;

    DialogDataCallback(final McqContentLoader owner) {
        this.owner = owner;
    }

    @Override
    public void handle(final DialogBinaryData data) {
        final ChoiceGroup dialog = new ChoiceGroup(data.getId());
        final BaseRecord[] lines = data.getLines();
        // A dialog with a null line array is still registered, with no choices.
        if (lines != null) {
            for (final BaseRecord line : lines) {
                // Choices are added in the order the lines are stored.
                dialog.addChoice(new Line(line.getId(), line.getText()));
            }
        }
        // Registered only after every choice is added, so the registry never receives a partly
        // filled group.
        DialogManager.INSTANCE.addDialog(dialog);
    }

    /**
     * An answer line of a dialog; its text is its style.
     */
    static final class Line implements Choice2 {
        private final int id;
        private final String text;

        Line(final int id, final String text) {
            this.id = id;
            this.text = text;
        }

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public Object getStyle() {
            return this.text;
        }

        public String getText() {
            return this.text;
        }
    }
}
