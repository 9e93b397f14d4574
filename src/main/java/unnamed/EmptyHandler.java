package unnamed;

final class EmptyHandler extends TriggerBase {
    @Override
    protected void applyEffect(EventContext<Characteristic> ctx, short flags, short effectValue) {}

    @Override
    public int evaluate(CheckType checkType, short flags, short effectValue) {
        return 0;
    }
}
