/*
 * Supplies a new DefaultEntity2 on each call, typed as ByteSerializable.
 */
package unnamed;

final class DefaultEntityFactory implements Supplier<ByteSerializable>
{
    @Override
    public ByteSerializable get() {
        return new DefaultEntity2();
    }
}
