/*
 * Passes every visited byte pair straight to the listener's record method and returns true.
 */
package unnamed;

class ForwardingByteListener implements ByteMapVisitor
{
    final SampleBuffers listener;

    ForwardingByteListener(SampleBuffers listener)
    {
        this.listener = listener;
    }

    @Override
    public boolean visit(byte i, byte sigVal)
    {
        listener.record(i, sigVal);
        return true;
    }
}
