/*
 * Speech object for a governor that adds a title and a mandate count to the inherited fields. The
 * constructor reads both from the payload's page data, resolving the title through the context
 * holder, and getFieldValue answers their keys plus a constant true for isGovernor before
 * deferring to the parent.
 */
package unnamed;

public class GovernorData extends SpeechObject
{
	public static final String						TITLE			= "title";
	public static final String						NB_MANDATES		= "nbMandates";
	static final String[]							FIELDS;
	static final String[]							OWN_FIELDS		= { TITLE, NB_MANDATES };
	static
	{
		// Own fields come first, then the inherited ALL_FIELDS; with 3 inherited names FIELDS has
		// 5 entries, title and nbMandates at indices 0 and 1.
		FIELDS = new String[OWN_FIELDS.length + ALL_FIELDS.length];
		int i = 0;
		for (int a = 0; a < OWN_FIELDS.length; a++, i++)
			FIELDS[i] = OWN_FIELDS[a];
		for (int a = 0; a < ALL_FIELDS.length; a++, i++)
			FIELDS[i] = ALL_FIELDS[a];
	}

	/** Le nombre de mandats. */
	private int										mandateCount;
	/** Le titre du gouverneur. */
	private GovernorTitle title;

	/**
	 * Constructeur.
	 * @param parser parseur de données.
	 */
	public GovernorData(BinaryPayload parser)
	{
		super(parser);
		final ObfuscatedPage dataParser;
		dataParser = (ObfuscatedPage) parser.getData();
		this.mandateCount = dataParser.getPageVersion();
		this.title = ContextHolder.getInstance().getTitle(dataParser.getPageFlags());
	}

	@Override
	public Object getFieldValue(String id)
	{
		if (id.equals(TITLE))
		{
			if (this.title == null)
			{
				return null;
			}
			return title;
		}
		else if (id.equals("isGovernor"))
		{
			// isGovernor has no entry in FIELDS, so it is answered here but not listed by
			// getFields.
			return Boolean.valueOf(true);
		}
		else if (id.equals(NB_MANDATES))
		{
			return Integer.valueOf(this.mandateCount);
		}
		return super.getFieldValue(id);
	}

	/**
	 * Changer le titre.
	 * @param title nouveau titre.
	 */
	public void setTitle(GovernorTitle title)
	{
		this.title = title;
	}

	/**
	 * Récupérer le titre.
	 * @return titre du gouverneur.
	 */
	public GovernorTitle getTitle()
	{
		return title;
	}

	@Override
	public String[] getFields()
	{
		return FIELDS;
	}
}
