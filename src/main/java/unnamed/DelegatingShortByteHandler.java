/*
 * Copies each short/byte pair it is given into the wrapped map and always returns true.
 */
package unnamed;

class DelegatingShortByteHandler implements ShortByteProcedure
{
    final ShortByteMap delegate;

    DelegatingShortByteHandler(final ShortByteMap owner) {
        this.delegate = owner;
    }

    @Override
    public boolean execute(final short key, final byte value) {
        this.delegate.put(key, value);
        return true;
    }
}
