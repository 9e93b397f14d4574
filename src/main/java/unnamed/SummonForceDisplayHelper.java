package unnamed;

/**
 * Shows the characteristics of a summon that must always show them (StatFlag
 * SUMMON_FORCE_CHARACTERISTIC_DISPLAY): the summon is published to the interface as the
 * "forcedDisplaySummon" property, which the views that show a summon's characteristics bind.
 * <p>
 * No file names the property: its name is taken from the flag (a guess).
 */
public final class SummonForceDisplayHelper
{
	public static final String PROPERTY = "forcedDisplaySummon";

	/**
	 * Private: the class holds only static members.
	 */
	private SummonForceDisplayHelper()
	{
	}

	public static void show(final Action summon)
	{
		// Every call writes the same property name, PROPERTY.
		PropertyBus.getInstance().setProperty(PROPERTY, summon);
	}
}
