package unnamed;

import java.io.IOException;

/**
 * A packet part that carries no field: the parts made by {@link ComponentFactory4},
 * {@link DataBlockNodeFactory}, {@link EntryNodeFactory} and {@link RecordNodeFactory}. No file
 * reads or writes a field of them, so they read and write nothing, act on no element and name no
 * id; each has its own type code (see the subclasses), one that no other part uses.
 */
public abstract class FieldlessPart implements PacketHandler {

    /**
     * These handlers all do nothing, since a part without fields has nothing to read, write or act
     * on.
     */
    @Override
    public void handleMessage(final AnimationTarget message) {
    }

    @Override
    public void handleRequest(final ByteReader reader) {
    }

    @Override
    public void readFrom(final DataWriter writer) throws IOException {
    }

    @Override
    public void visit(final LongList list) {
    }
}
