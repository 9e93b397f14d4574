/*
 * Handler that registers itself with a Part's registry when constructed. When stopped, it copies
 * that part's three values into the owning manager's data. Starting it is not supported.
 */
package unnamed;

final class PartSerializer extends AbstractNationHandler {
    private final Part source;

    final ActiveManager owner;

    PartSerializer(ActiveManager activeManager, Part source) {
        this.owner = activeManager;
        this.source = source;
        this.source.getRegistry().register(this);
    }

    @Override
    public void start() {
        // start always throws, with a message saying part serialization is not done here.
        throw new UnsupportedOperationException("Pas de serialisation de part ici.");
    }

    @Override
    public void stop() {
        this.owner.getData().setFirstValue(this.source.firstValue);
        this.owner.getData().setSecondValue(this.source.secondValue);
        this.owner.getData().setThirdValue(this.source.thirdValue);
        // Called once, after all three values have been set.
        this.owner.onDataChanged();
    }
}
