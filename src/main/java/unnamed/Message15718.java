/*
 * Decodes a five-byte payload: a signed byte indexing DefinitionType.values() and a big-endian
 * int, so 02 00 00 01 00 gives index 2 and value 256; shorter input throws
 * BufferUnderflowException.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message15718 extends ReceiveOnlyMessage
{
    private int definitionIndex;
    private int value;
    
    public Message15718() {
        super();
    }
    
    @Override
    public boolean decode(final byte[] source) {
        final ByteBuffer wrap = ByteBuffer.wrap(source);
        this.definitionIndex = wrap.get();
        this.value = wrap.getInt();
        return true;
    }
    
    @Override
    public int getId() {
        return 15718;
    }
    
    public DefinitionType getDefinition() {
        return DefinitionType.values()[this.definitionIndex];
    }
    
    public int getValue() {
        return this.value;
    }
}
