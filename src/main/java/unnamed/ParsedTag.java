package unnamed;

import java.util.List;

/**
 * A markup tag as the tag parser found it: its name, attributes, where it stands in the text
 * and the text it encloses.
 */
public interface ParsedTag {

	/**
	 * An opening tag answers false to both isClosed and isSelfClosing.
	 */
	String getTagName();

	List<AttributeValue2> getAttributes();

	/** The tag as written, brackets included. */
	String getRawTag();

	/** True for a closing tag (</name>). */
	boolean isClosed();

	/** True for a tag that closes itself (<name/>). */
	boolean isSelfClosing();

	int getStartIndex();

	int getEndIndex();

	/** The rank of the tag among those of its text. */
	int getIndex();

	/** The text the tag encloses. */
	CharReader getContentValue();
}
