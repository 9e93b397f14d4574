package unnamed;

/**
 * A characteristic as an effect area's hover shows it (HoverTooltip): every {@link Attribute} is one.
 */
public interface StatAttribute
{
}
