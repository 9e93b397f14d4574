/*
 * Holds one track's speed, bounds, ratios and enabled state, with a set of TrackFlag values and a
 * map of steps keyed by each step's key. The constructor turns the min and max percentages into
 * fractions. The extended bounds widen the range by half its width on each side.
 */
package unnamed;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;

public class Track<TStep extends Step> {	
	
	private final int id;
	protected short speed;	

	private final float minRatio;
	private final float maxRatio;
	
	private final short lowerBound;
	private final short upperBound;
		
	protected boolean enabled;
	
	private final EnumSet<TrackFlag> flags = EnumSet.noneOf(TrackFlag.class);
		
	private final StepMap<TStep> steps = new StepMap<TStep>();
	
	public static final byte FIRST_INDEX = 16;
    public static final byte ZERO_INDEX = 0;
    
	public Track(int id,
			short speed,
			short lower,
			short upper,
			short min,
			short max,
			boolean enabled) {
		
		this.id = id;
		this.speed = speed;
		this.enabled = enabled;
		this.lowerBound = lower;
		this.upperBound = upper;
		// Percent inputs become ratios, e.g. min 50 and max 150 give 0.5 and 1.5.
		this.minRatio = min / 100F;
		this.maxRatio = max / 100F;		
	}
	
	public int getId() {
		return id;
	}
	
	public void addFlag(TrackFlag flag) {
		flags.add(flag);
	}
	
	public void addFlags(Collection<TrackFlag> flags) {
		this.flags.addAll(flags);
	}
	
	public void removeFlag(TrackFlag flag) {
		flags.remove(flag);
	}
	
	public void removeFlags(Collection<TrackFlag> flags) {
		this.flags.removeAll(flags);
	}
	
	public boolean hasFlag(TrackFlag flag) {
		return flags.contains(flag);
	}
	
	public Iterator<TrackFlag> flagIterator() {
		return flags.iterator();
	}
	
	public short getSpeed() {
		return speed;
	}
	
	public boolean isEnabled() {
		return enabled;
	}
	
	public void addStep(TStep step) {
		steps.put(step.getKey(), step);
	}
	
	@SuppressWarnings("unchecked")
	public final TStep getStep(int position) {
		return steps.get(position);
	}
	
	public final int getStepCount() {
		return steps.size();
	}
	
	public void removeStep(int idx) {
		steps.removeAt(idx);
	}
	
	@SuppressWarnings("unchecked")
	public final TStep takeStep(byte pos) {
		// An empty map returns null before take is reached.
		if(steps.size() == 0) return null;
		return steps.take(pos);
	}

	public float getMinRatio() {
		return minRatio;
	}

	public float getMaxRatio() {
		return maxRatio;
	}

	public short getLowerBound() {
		return lowerBound;
	}

	public short getUpperBound() {
		return upperBound;
	}
	
	public short getExtendedLowerBound() {
		// Integer division halves the width, and the result is cast to short. With lower 10 and
		// upper 21, the width 11 halves to 5, giving 5 here and 26 for the upper bound.
		return (short) (lowerBound - (upperBound - lowerBound) / 2);
	}
	
	public short getExtendedUpperBound() {
		return (short) (upperBound + (upperBound - lowerBound) / 2);
	}	
}
