package unnamed;

/**
 * The part {@link EntryNodeFactory} makes: no file gives it a field (see {@link FieldlessPart}); its type code,
 * 3, is one no other part uses.
 */
public class EntryNode extends FieldlessPart {

    public EntryNode(final ByteReader reader) {
        // Reading happens during construction, before any caller holds the node.
        handleRequest(reader);
    }

    @Override
    public int getType() {
        return 3;
    }
}
