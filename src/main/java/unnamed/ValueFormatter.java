/*
 * Appends each visited long to a shared builder as "(value:label)," using the registry's labels,
 * with a trailing comma, and always returns true.
 */
package unnamed;

class ValueFormatter implements LongVisitor
{
	final StringBuilder builder;
	final FlagRegistry source;

	ValueFormatter(FlagRegistry registry, StringBuilder stringBuilder)
	{
		source = registry;
		builder = stringBuilder;
	}

	@Override
	public boolean visit(long value)
	{
		builder.append('(').append(value).append(':');
		builder.append(source.getLabels().labelOf(value)).append("),");
		return true;
	}
}
