package unnamed;

/**
 * The value of a characteristic as a tooltip shows it, in the style S: its plain figure and its
 * figure when the characteristic is expandable.
 */
public interface AttributeFormatter<S extends ValueStyle>
{
	/**
	 * Figure for the characteristic when it is not expanded.
	 */
	int format(Attribute attribute);

	int formatExpanded(Attribute attribute);
}
