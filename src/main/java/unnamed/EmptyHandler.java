/*
 * A no-op trigger: applying it leaves the context unchanged, and its effect sum is always zero.
 */
package unnamed;

final class EmptyHandler extends TriggerBase {
    @Override
    protected void applyAll(EventContext<Characteristic> ctx, short flags, short effectValue) {}

    @Override
    public int sumEffects(FighterCharacteristic statType, short flags, short effectValue) {
        return 0;
    }
}
