package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The area of a single cell: the cell aimed at, whatever the direction.
 */
public class PointShape extends PathFinderBase implements AreaShape {
	private static final LocalizedText NAME = new LocalizedText(new TextKey("Point"));
	/**
	 * A single offset of 0,0 means the area is only the aimed cell.
	 */
	private static final List<int[]> PATTERN = Collections.singletonList(new int[] { 0, 0 });

	private int[] parameters = new int[0];

	@Override
	protected boolean isOrientable() {
		return false;
	}

	@Override
	public EffectType getEffectType() {
		return EffectType.POINT;
	}

	@Override
	public List<int[]> getPattern() {
		return PATTERN;
	}

	@Override
	public String getName() {
		return "Point";
	}

	@Override
	public void setParameters(final int[] data) {
		// A null array becomes an empty one, so getParameters never returns null.
		this.parameters = data == null ? new int[0] : data;
	}

	public int[] getParameters() {
		return this.parameters;
	}

	@Override
	public int getId() {
		return EffectType.POINT.getCode();
	}

	@Override
	public ArrayList<PathFinderBase> getChildren() {
		// A new list is returned on each call, so a caller may change it freely.
		return new ArrayList<>();
	}

	@Override
	public AreaShape getShape() {
		return this;
	}

	@Override
	public ParamsDescriptor getRenderer() {
		return NAME;
	}
}
