/*
 * Decoder that fills an interactive element from a ByteBuffer; encoding is refused with an
 * exception.
 */
package unnamed;

import java.nio.ByteBuffer;

class ObjectSyncReader extends PartBufferCodec
{
    final InteractiveElementBase target;
    
    ObjectSyncReader(final InteractiveElementBase target) {
        super();
        this.target = target;
    }
    
    @Override
    public void write(final ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException("La synchronisation du contenu de l'objet est faite depuis le serveur => par de s\u00e9rialisation");
    }
    
    /**
     * Reads in a fixed order: a short id, four flag bytes where only 1 means true, a level byte,
     * then an int count followed by that many one-byte state ids. The length n is ignored, so the
     * buffer must follow exactly this layout.
     */
    @Override
    public void read(final ByteBuffer byteBuffer, final int n) {
        this.target.setId(byteBuffer.getShort());
        this.target.setVisible(byteBuffer.get() == 1);
        this.target.setUsable(byteBuffer.get() == 1);
        this.target.setBlocking(byteBuffer.get() == 1);
        this.target.setSelectable(byteBuffer.get() == 1);
        this.target.setLevel(byteBuffer.get());
        for (int count = byteBuffer.getInt(), i = 0; i < count; ++i) {
            this.target.addState(StateRegistry.byId(byteBuffer.get()));
        }
    }
}
