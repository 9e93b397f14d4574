package unnamed;

/**
 * A marker with no methods, so implementers need supply nothing.
 */
public interface Document
{
}
