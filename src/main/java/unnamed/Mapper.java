package unnamed;

/**
 * Takes the two ends a mapping joins, each as a URI string.
 */
public interface Mapper
{
	void setFrom(String recverURI);

	void setTo(String senderURI);
}
