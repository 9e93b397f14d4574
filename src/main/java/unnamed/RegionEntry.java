/*
 * Exposes one RegionType through a single field, "name", whose value is the localized string under
 * "region." plus the constant name, such as region.WESTERN; any other field name gives null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class RegionEntry
implements FieldProvider
{
	public static final String NAME = "name";
	public static final String[] FIELDS = {NAME};

	private final RegionType region;

	public RegionEntry(RegionType region)
	{
		this.region = region;
	}

	public RegionType getRegion()
	{
		return region;
	}

	@Override
	public String[] getFields()
	{
		return FIELDS;
	}

	@Nullable
	@Override
	public Object getFieldValue(String fieldName)
	{
		if (NAME.equals(fieldName))
		{
			return LocalizationBase.getInstance().getString("region." + region.name());
		}
		return null;
	}
}
