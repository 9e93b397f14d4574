/*
 * Appends each visited byte pair to the shared StringBuilder as key=value, separating pairs with
 * commas, and returns true for every pair.
 */
package unnamed;

class ByteMapPrinter implements ByteMapVisitor
{
    final SampleBuffers listener;
    final StringBuilder builder;
    private boolean first;

    ByteMapPrinter(SampleBuffers listener, StringBuilder builder)
    {
        this.listener = listener;
        this.builder = builder;
        first = true;
    }

    @Override
    public boolean visit(byte key, byte sigVal)
    {
        // The first pair gets no leading comma; bytes print as signed decimals, so pairs (1,5) and
        // (-2,7) give "1=5,-2=7".
        if(first)
        {
            first = false;
        }
        else
        {
            builder.append(",");
        }

        builder.append(key);
        builder.append("=");
        builder.append(sigVal);

        return true;
    }
}
