/*
 * Callback that receives one byte and string pair per call.
 */
package unnamed;

public interface ByteStringMapListener
{
    void onValues(final ObjectPair<Byte, String> pair);
}
