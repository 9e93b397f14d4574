/*
 * Mutable record of one parsed markup tag: its name, attributes, closing and self-closing flags,
 * content reader, start and end indexes, and token index. Package-level setters let a parser fill
 * it, and the ParsedTag getters expose the result. reset returns an instance to an empty state so
 * it can be filled again. getRawTag rebuilds the tag text, and toString gives a debug form.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TagElement implements ParsedTag {
    /**
     * Starts null; addAttribute, addAttributeEntry and reset create a list on demand, so
     * getAttributes returns null until one of them or setAttributes runs.
     */
    private List<AttributeValue2> attributes = null;
    /**
     * Null until reset or setTagName runs, so getTagName and appendTagChar need one of those
     * first.
     */
    private StringBuffer tagName = null;
    private StringBuffer text = null;
    private boolean isClosed = false;
    private boolean selfClosing = false;
    private CharReader contentValue = null;
    private int startIndex = -1;
    private int endIndex = -1;
    private int tokenIndex = -1;

    TagElement() {}

    @Override
    public List<AttributeValue2> getAttributes() {
        return this.attributes;
    }

    /**
     * Keeps the same list object and clears it, and leaves tokenIndex unchanged.
     */
    void reset() {
        if (this.attributes == null) {
            this.attributes = new ArrayList<>();
        }

        this.attributes.clear();
        this.tagName = new StringBuffer("");
        this.text = new StringBuffer("");
        this.isClosed = false;
        this.selfClosing = false;
        this.contentValue = null;
        this.startIndex = -1;
        this.endIndex = -1;
    }

    void setAttributes(List<AttributeValue2> attributes) {
        // Stores the given list itself, so later adds and a reset also change the caller's list.
        this.attributes = attributes;
    }

    void addAttributeEntry(AttributeValue2 entry) {
        if (this.attributes == null) {
            this.attributes = new ArrayList<>();
        }

        this.attributes.add(entry);
    }

    void addAttribute(String name, String value) {
        if (this.attributes == null) {
            this.attributes = new ArrayList<>();
        }

        this.attributes.add(new AttributeValue2(name, value));
    }

    @Override
    public String getTagName() {
        return this.tagName.toString();
    }

    void setTagName(String tagName) {
        this.tagName = new StringBuffer(tagName);
    }

    void setName(String tagName) {
        setTagName(tagName);
    }

    void appendTagChar(char tagChar) {
        this.tagName.append(tagChar);
    }

    @Override
    public boolean isClosed() {
        return this.isClosed;
    }

    void setClosed(boolean value) {
        this.isClosed = value;
    }

    /**
     * Sets the same flag as setClosed, which getRawTag writes as a slash after the opening
     * bracket.
     */
    void setClosing(boolean value) {
        setClosed(value);
    }

    @Override
    public boolean isSelfClosing() {
        return this.selfClosing;
    }

    void setSelfClosing(boolean selfClosing) {
        this.selfClosing = selfClosing;
    }

    @Override
    public int getEndIndex() {
        return this.endIndex;
    }

    void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    @Override
    public CharReader getContentValue() {
        return this.contentValue;
    }

    void setContentValue(CharReader value) {
        this.contentValue = value;
    }

    @Override
    public int getStartIndex() {
        return this.startIndex;
    }

    void setStartPosition(int startIndex) {
        this.startIndex = startIndex;
    }

    @Override
    public String getRawTag() {
        // Example: name p with isClosed gives </p>. Name img, with one attribute src=a and
        // selfClosing set, gives <img src="a"/>. Values are inserted as they are, inside double
        // quotes.
        String rawTag = "<";

        if (this.isClosed) {
            rawTag = rawTag + "/";
        }

        rawTag = rawTag + this.tagName;
        if (this.attributes != null && this.attributes.size() > 0) {
            for (AttributeValue2 attrTmp : this.attributes) {
                rawTag = rawTag + " " + attrTmp.getAttrName() + "=\"" + attrTmp.getValue() + "\"";
            }
        }

        if (this.selfClosing) {
            rawTag = rawTag + "/";
        }

        return rawTag + ">";
    }

    void setText(String text) {
        this.text = new StringBuffer(text);
    }

    @Override
    public String toString() {
        String tagStr = "[TAG]";
        if (this.isClosed) {
            tagStr = tagStr + "/";
        }

        tagStr = tagStr + this.tagName + "(";
        if (this.attributes != null) {
            for (AttributeValue2 attrTmp : this.attributes) {
                tagStr = tagStr + attrTmp.getAttrName() + ":" + attrTmp.getValue() + " ";
            }
        }

        // trim drops the space after the last attribute, so name b with x=1 gives [TAG]b(x:1), and
        // a closed b with no attributes gives [TAG]/b().
        tagStr = tagStr.trim();
        return tagStr + ")";
    }

    void setIndex(int index) {
        this.tokenIndex = index;
    }

    @Override
    public int getIndex() {
        return this.tokenIndex;
    }
}
