package unnamed;

/**
 * The part {@link DataBlockNodeFactory} makes: no file gives it a field (see {@link FieldlessPart}); its type code,
 * 2, is one no other part uses.
 */
public class DataBlockNode extends FieldlessPart {

    public DataBlockNode(final ByteReader reader) {
        handleRequest(reader);
    }

    @Override
    public int getType() {
        // Type code 2; it must stay different from every other part's code.
        return 2;
    }
}
