package unnamed;

/**
 * Follows the AP of a fighter whose AP is turned into MP: each change of the AP maximum is carried
 * over to the MP maximum, and the total carried is kept so that it can be taken back.
 */
public class SetTransferBuff implements BoundedValue.Listener
{
	public int lastMax;
	public int lastValue;
	public int totalDelta;
	public BoardTarget statsProvider;

	@Override
	public void onChanged(final BoundedValue ap)
	{
		// Only the change of the maximum is carried: with lastMax 6 and a new max of 8, delta is 2
		// and the MP maximum grows by 2.
		final int delta = ap.max() - this.lastMax;
		this.lastMax = ap.max();
		this.lastValue = ap.value();
		// lastMax is updated before this check, so a change that is not carried is not counted
		// again on a later call.
		if (delta == 0 || this.statsProvider == null || !this.statsProvider.hasStat(FighterCharacteristic.MP))
			return;
		final BoundedValue mp = this.statsProvider.getStat(FighterCharacteristic.MP);
		mp.setMax(mp.max() + delta);
		this.totalDelta += delta;
	}
}
