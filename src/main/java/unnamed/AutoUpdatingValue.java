package unnamed;

/**
 * Calls update() on its updater on calls to getValue().
 */
public final class AutoUpdatingValue extends ValueStat
{

	public AutoUpdatingValue(String textPattern, Entry2 entry, Context7 context) {

		super(textPattern, entry, context);
	}

	@Override
	public long getValue() {

		updater.update();
		return value;
	}
}
