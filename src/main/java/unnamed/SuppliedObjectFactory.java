/*
 * Supplies a new SuppliedObject on every call to get, never a shared one.
 */
package unnamed;

class SuppliedObjectFactory implements Supplier<SuppliedObject>
{
    @Override
    public SuppliedObject get() {
        return new SuppliedObject();
    }
}
