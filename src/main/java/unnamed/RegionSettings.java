package unnamed;

import com.google.common.base.Enums;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.Nullable;

/**
 * Region choice for the UI: the constructor builds one RegionEntry per RegionType and selects the
 * one named by the REGION system property, and getFieldValue serves the list, the selection and
 * the enabled flag by field name. selectRegion updates the selection, the system property and the
 * region.properties file together.
 */
public class RegionSettings
implements FieldProvider
{
	private static final Logger LOGGER = Logger.getLogger(RegionSettings.class);

	public static final String LIST_KEY = "list";
	public static final String SELECTED_REGION_KEY = "selectedRegion";
	public static final String ENABLED_KEY = "enabled";
	public static final String REGION_FILE = "region.properties";
	public static final String[] FIELDS = {LIST_KEY, SELECTED_REGION_KEY, ENABLED_KEY};

	private final ImmutableList<RegionEntry> regions;
	private final boolean enabled;

	private RegionEntry selectedRegion;

	public RegionSettings()
	{
		// A missing or unknown name falls back to WESTERN; matching is on the exact enum constant
		// name, so case matters.
		String regionName = System.getProperty("REGION", "");
		Optional<RegionType> optional = Enums.getIfPresent(RegionType.class, regionName);
		RegionType currentRegion = optional.isPresent() ? optional.get() : RegionType.WESTERN;
		Collection<RegionEntry> regionsList = new ArrayList<>();

		for (RegionType region : RegionType.values())
		{
			RegionEntry entry = new RegionEntry(region);
			regionsList.add(entry);
			// currentRegion is always some RegionType, so exactly one entry ends up selected.
			if (region == currentRegion)
			{
				selectedRegion = entry;
			}
		}
		// The list is fixed after construction, but selectRegion can still point at an entry
		// outside it.
		regions = ImmutableList.copyOf(regionsList);
		// Read once, at construction.
		enabled = RegionConfig.getInstance().isEnabled();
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
		if (LIST_KEY.equals(fieldName))
		{
			return regions;
		}
		else if (SELECTED_REGION_KEY.equals(fieldName))
		{
			return selectedRegion;
		}
		else if (ENABLED_KEY.equals(fieldName))
		{
			// Autoboxed to Boolean.
			return enabled;
		}
		return null;
	}

	/**
	 * The in-memory selection and system property change before the save, so they stay changed if
	 * it fails, and an IOException is only logged. A null entry throws NullPointerException.
	 */
	public void selectRegion(RegionEntry entry)
	{
		selectedRegion = entry;
		System.setProperty("REGION", selectedRegion.getRegion().name());
		PreferencesFile file = new PreferencesFile(REGION_FILE);
		try
		{
			file.setProperty("REGION", selectedRegion.getRegion().name());
			file.save();
		}
		catch (IOException e)
		{
			LOGGER.error("Probl\u00e8me \u00e0 la sauvegarde du fichier de pr\u00e9f\u00e9rence " + REGION_FILE, e);
		}
	}
}
