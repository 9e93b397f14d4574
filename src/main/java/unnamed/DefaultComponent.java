package unnamed;

/**
 * The part {@link ComponentFactory4} makes: no file gives it a field (see {@link FieldlessPart}); its type code,
 * 1, is one no other part uses.
 */
public class DefaultComponent extends FieldlessPart {

    public DefaultComponent(final ByteReader reader) {
        handleRequest(reader);
    }

    @Override
    public int getType() {
        // Type code 1 must stay distinct from every other part's code.
        return 1;
    }
}
