package unnamed;

/**
 * Calls update() on its updater on calls to getValue().
 */
public final class AutoUpdatingValue extends ValueStat
{

	public AutoUpdatingValue(String textPattern, PropertyNode entry, MergeMode context) {

		super(textPattern, entry, context);
	}

	@Override
	public long getValue() {

		updater.update();
		return value;
	}
}
