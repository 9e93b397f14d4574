package unnamed;

/**
 * The part {@link RecordNodeFactory} makes: no file gives it a field (see {@link FieldlessPart}); its type code,
 * 5, is one no other part uses.
 */
public class RecordNode extends FieldlessPart {

    public RecordNode(final ByteReader reader) {
        // The reader is handed to handleRequest while the object is still being built.
        handleRequest(reader);
    }

    @Override
    public int getType() {
        return 5;
    }
}
