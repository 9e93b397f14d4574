package unnamed;

import org.apache.log4j.Logger;

final class SymbiotTracker {
	private static final Logger LOG = Logger.getLogger(SymbiotTracker.class);
	private final CellData counts = new CellData();
	private int turns = 0;

	public int getCount(byte id) {
		return this.counts.get(id);
	}

	public int getTurns() {
		return this.turns;
	}

	public void incrementCount(byte id) {
		this.counts.putOrIncrement(id, 1, 1);
	}

	public void incrementTurns() {
		++this.turns;
	}

	public XpDistribution distributeXp(long amount) {
		XpDistribution dist = new XpDistribution();
		// With zero turns the division below would divide by zero, so the method logs a warning
		// and returns an empty distribution.
		if (this.turns == 0) {
			LOG.warn("[SYMBIOT] On cherche a recuperer l'xp des creatures d'un symbiote, mais le summoner a jou\u00e9 0 tour");
			return dist;
		}
		// each creature gets a share proportional to its count over the summoner's turns
		CellCursor it = this.counts.iterator();
		while (it.hasNext()) {
			it.moveNext();
			// The division is on integers and truncates: 100 xp with a count of 1 over 3 turns
			// gives 33.
			dist.add(it.getType(), amount * it.value() / (long)this.turns);
		}
		return dist;
	}

	public void reset() {
		this.counts.clear();
		this.turns = 0;
	}
}
