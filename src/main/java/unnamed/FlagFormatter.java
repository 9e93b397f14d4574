/*
 * Appends each visited long to a shared builder as "(value | description)," with a trailing comma,
 * and always returns true.
 */
package unnamed;

class FlagFormatter implements LongVisitor
{
	final StringBuilder builder;
	final FlagRegistry source;

	FlagFormatter(FlagRegistry registry, StringBuilder stringBuilder)
	{
		source = registry;
		builder = stringBuilder;
	}

	@Override
	public boolean visit(long value)
	{
		builder.append('(').append(value).append(" | ");
		builder.append(source.descriptions.describe(value)).append("),");
		return true;
	}
}
