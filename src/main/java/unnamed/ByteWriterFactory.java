/*
 * Creates a new ByteWriter on each create call for the pooled-instance factory base.
 */
package unnamed;

final class ByteWriterFactory extends PooledInstanceFactory<ByteWriter>
{
    @Override
    public ByteWriter create()
    {
        return new ByteWriter();
    }
}
