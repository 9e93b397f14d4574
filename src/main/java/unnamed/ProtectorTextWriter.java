package unnamed;

/**
 * Writes a protector's description for its map point: its name, then its title on a line of its
 * own when it has one.
 */
final class ProtectorTextWriter {
    private ProtectorTextWriter() {
    }

    static void write(final MarkupBuilder builder, final CharacterEntity protector) {
        builder.appendText(protector.getName());
        final String title = protector.getTitle();
        // A null or empty title adds no line, so the name stands alone.
        if (title != null && !title.isEmpty()) {
            builder.appendNewline().appendText(title);
        }
    }
}
