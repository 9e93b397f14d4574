/*
 * Moves an ElementStateData's state id, state level and flags to and from a buffer as two shorts
 * then one byte, five bytes in all, in the same order both ways.
 */
package unnamed;

import java.nio.ByteBuffer;

class ElementSerializer extends PartBufferCodec {

    final ElementStateData element;

    ElementSerializer(ElementStateData element, int version) {
        super(version);
        this.element = element;
    }

    @Override
    public void write(ByteBuffer buffer) {
        buffer.putShort(element.stateId);
        buffer.putShort(element.stateLevel);
        buffer.put(element.flags);
    }

    @Override
    public void read(ByteBuffer buffer, int version) {
        element.stateId = buffer.getShort();
        element.stateLevel = buffer.getShort();
        element.flags = buffer.get();
        // The packed state is not among the bytes, so it is rebuilt from the two values just read.
        element.packedState = SpellState.pack(element.stateId, element.stateLevel);
    }
}
