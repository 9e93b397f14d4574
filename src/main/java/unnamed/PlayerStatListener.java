/*
 * Mirrors each bounded value it receives onto the MP stat, as differences from the previous max
 * and value; statsProvider must be assigned before the first call.
 */
package unnamed;

class PlayerStatListener implements CommandListener {
    int lastMax = 0;
    int lastValue = 0;
    int totalDelta = 0;

    BoardTarget statsProvider;

    @Override
    public void handleCommand(BoundedValue bounded) {
        int max = bounded.max();
        int value = bounded.value();
        // Both last values start at 0, so the first call adds the full amounts: max 10 and value 6
        // add 10 and 6. A following max 12 and value 4 then add 2 and -2.
        int deltaMax = max - this.lastMax;
        int deltaValue = value - this.lastValue;
        this.totalDelta += deltaMax;
        this.lastMax = max;
        this.lastValue = value;
        BoundedValue stat = this.statsProvider.getStat(FighterCharacteristic.MP);
        stat.set(stat.value() + deltaValue);
        stat.setMax(stat.max() + deltaMax);
    }
}
