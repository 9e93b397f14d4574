/*
 * Copies each key and byte pair into the target TintData's entries under the key's
 * String.hashCode, returning true for every pair.
 */
package unnamed;

class StringHashAdapter implements KeyedByteHandler<String>
{
    final TintData target;

    StringHashAdapter(TintData data) { this.target = data; }

    @Override
    public boolean accept(String key, byte value)
    {
        target.entries.put(key.hashCode(), value);
        return true;
    }
}
