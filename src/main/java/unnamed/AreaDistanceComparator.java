package unnamed;

import java.util.Comparator;

/**
 * Orders areas by their distance to the owner's source, nearest first.
 */
class AreaDistanceComparator implements Comparator<BoardEffectArea> {
	final AreaEffectHandler owner;

	AreaDistanceComparator(AreaEffectHandler owner) {
		this.owner = owner;
	}

	@Override
	public int compare(BoardEffectArea o1, BoardEffectArea o2) {
		// The source position is read on every comparison, so it must stay unchanged while a sort
		// runs.
		CellPosition point3 = owner.source.getPosition();
		// Equal distances compare as 0, so Collections.sort keeps their insertion order.
		return Integer.valueOf(o1.getPosition().distanceTo(point3)).compareTo(Integer.valueOf(o2.getPosition().distanceTo(point3)));
	}
}
