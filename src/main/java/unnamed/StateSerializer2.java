/*
 * Stores a StateData in a buffer as one type byte followed by a four-byte int, in the buffer's
 * byte order.
 */
package unnamed;

import java.nio.ByteBuffer;

class StateSerializer2 extends PartBufferCodec
{
    final StateData state;

    StateSerializer2(StateData state, int size)
    {
        super(size);
        this.state = state;
    }

    @Override
    public void serialize(ByteBuffer buff)
    {
        // unserialize reads the fields back in this same order, so the two methods must stay in
        // step.
        buff.put(state.stateType);
        buff.putInt(state.stateValue);
    }

    @Override
    public void unserialize(ByteBuffer buff, int size)
    {
        // The size argument is ignored, and the held state object is overwritten in place.
        state.stateType = buff.get();
        state.stateValue = buff.getInt();
    }
}
