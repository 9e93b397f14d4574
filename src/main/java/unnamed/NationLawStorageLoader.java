package unnamed;

import com.bratenor.wakfu.client.binaryStorage.NationLawBinaryData;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Loads the nation laws from the game data: each law record goes through a NationLawLoader, which
 * makes the law of its kind and registers it.
 */
public class NationLawStorageLoader implements ContentLoader {

	static final Logger logger = Logger.getLogger(NationLawStorageLoader.class);

	@Override
	public void load(final LoaderRegistry registry) {
		// The registry is told only after execute returns.
		this.execute();
		registry.onLoaded(this);
	}

	public void execute() {
		DataManager.getInstance().process(new NationLawBinaryData(), new NationLawLoader(this));
	}

	@Override
	public String getName() {
		return "";
	}

	/**
	 * The parameters of a law record as values, in their order: a whole number as an Integer (a
	 * Long when it does not fit), any other text as it is. No file says how the parameters are
	 * typed; a number read as a number is the plainest reading (a guess). A null array gives an
	 * empty list.
	 */
	static ArrayList<Object> parseParams(final String[] params) {
		final ArrayList<Object> values = new ArrayList<>();
		if (params == null) {
			return values;
		}
		for (final String param : params) {
			// A null entry stays in the list as null, keeping positions aligned.
			values.add(parseParam(param));
		}
		return values;
	}

	private static Object parseParam(final String param) {
		if (param == null) {
			return null;
		}
		final String text = param.trim();
		try {
			// Examples: " 7 " gives Integer 7 and "3000000000" gives a Long. "abc" fails both
			// parses and comes back untrimmed, since param, not text, is returned.
			return Integer.valueOf(text);
		} catch (final NumberFormatException notAnInt) {
			try {
				return Long.valueOf(text);
			} catch (final NumberFormatException notALong) {
				return param;
			}
		}
	}
}
