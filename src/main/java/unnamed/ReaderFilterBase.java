/*
 * Wraps a reader in a FilteringReader with this object as its filter. When filtering is disabled,
 * a DefaultCharFilter is added ahead of this one.
 */
package unnamed;

import java.io.Reader;

public abstract class ReaderFilterBase extends TokenizerBase implements ReaderFilter2, ReplacementHandler
{
	private boolean filterEnabled = true;

	public void setFilterEnabled(boolean enabled)
	{
		this.filterEnabled = enabled;
	}

	@Override
	public Reader filter(Reader reader)
	{
		FilteringReader replacer = new FilteringReader(reader);
		if ( !filterEnabled )
			replacer.addFilter((CharFilter) new DefaultCharFilter());
		replacer.addFilter(this);
		return replacer;
	}
}
