/*
 * Supplies a brand-new Holder on every get call, never a shared one.
 */
package unnamed;

class HolderFactory implements Supplier<Holder> {
    @Override
    public Holder get() {
        return new Holder();
    }
}
