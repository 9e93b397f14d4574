/*
 * Display descriptor for a NamedPool: both names are fixed in the constructor, while used and free
 * counts are read live from the pool on each call.
 */
package unnamed;

import org.apache.log4j.Logger;

public class PoolInfo extends PoolDescriptor {
	public static final Logger logger = Logger.getLogger(PoolInfo.class);
	private final NamedPool pool;
	private final String shortName;
	private final String fullName;

	public PoolInfo(final NamedPool pool) {
		super();
		this.pool = pool;
		final String name = this.pool.getName();
		// A null pool name gives both names the value "unknown pool".
		if (name == null) {
			this.shortName = "unknown pool";
			this.fullName = this.shortName;
		} else {
			this.fullName = name;
			// The short name is the text after the last dot, so "a.b.Pool" gives "Pool"; a name
			// without a dot is kept whole.
			if (name.contains(".")) {
				this.shortName = name.substring(name.lastIndexOf(".") + 1);
			} else {
				this.shortName = name;
			}
		}
	}

	@Override
	public String getShortName() {
		return this.shortName;
	}

	@Override
	public String getFullName() {
		return this.fullName;
	}

	@Override
	public int getUsedCount() {
		return this.pool.getUsedCount();
	}

	@Override
	public int getFreeCount() {
		return this.pool.getFreeCount();
	}
}
