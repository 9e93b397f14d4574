/*
 * AreaList criterion whose area type is the FECA_GLYPH device value and whose type is
 * NB_FECA_GLYPH.
 */
package unnamed;

import java.util.ArrayList;

public final class GlyphCriterion extends AreaList
{
	public GlyphCriterion(ArrayList<FormulaElement> arguments)
	{
		super(arguments);
	}

	@Override
	protected int getAreaType()
	{
		return DeviceType.FECA_GLYPH.getValue();
	}

	@Override
	public Enum getType()
	{
		return CriterionType.NB_FECA_GLYPH;
	}
}
