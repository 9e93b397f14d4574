package unnamed;

final class SlotEntry3Factory implements Factory<SlotEntry3>
{
    /**
     * Passes every argument unchanged to the SlotEntry3 constructor; getType reports
     * SlotEntry3.TYPE.
     */
    @Override
    public SlotEntry3 create(final long conditionId, final int currentValue, final int refValue, final boolean inverse, final Iterable<CitizenStatus> availableResults) {
        return new SlotEntry3(conditionId, currentValue, refValue, inverse, availableResults);
    }
    
    @Override
    public ConditionValue getType() {
        return SlotEntry3.TYPE;
    }
}
