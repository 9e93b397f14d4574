package unnamed;

/**
 * The twenty-five aptitudes, ids 1 to 25 in order.
 */
public enum Aptitudes implements Aptitude
{
	APTITUDE_1, APTITUDE_2, APTITUDE_3, APTITUDE_4, APTITUDE_5, APTITUDE_6, APTITUDE_7,
	APTITUDE_8, APTITUDE_9, APTITUDE_10, APTITUDE_11, APTITUDE_12, APTITUDE_13, APTITUDE_14,
	APTITUDE_15, APTITUDE_16, APTITUDE_17, APTITUDE_18, APTITUDE_19, APTITUDE_20, APTITUDE_21,
	APTITUDE_22, APTITUDE_23, APTITUDE_24, APTITUDE_25;

	@Override
	public int getId()
	{
		// Ids follow the declaration order, so inserting or reordering constants changes them.
		return ordinal() + 1;
	}
}
