package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A node of a markup text ({@link MarkupNodeList}): a run of text ({@link MarkupTextNode}) or an
 * inline image ({@link MarkupImageNode}), with the tag it was parsed from, its attributes and its parent
 * element. A document keeps its nodes flat, in text order; nested elements give each run of text
 * its own node, with its parent element as parent, so a node takes the styles of the elements
 * around it ({@link #findPrevious}).
 * <p>
 * A node is written back as {@code <type attributes>data</type>} ({@link #toHtml}).
 * GUESSED (no file gives them): an image is the tag {@code img}, and a node's alignment is the
 * attribute {@code align} holding a {@link TabsAlignment} name.
 */
public abstract class MarkupNode {
    /** The tag of an inline image (guessed). */
    public static final String TAG_IMAGE = "img";
    /** The attribute giving a node's alignment (guessed). */
    protected static final String ATTR_ALIGN = "align";
    /**
     * Only capitals and underscores, as enum constant names are; valueOf is case-sensitive.
     */
    private static final Pattern ALIGN_PATTERN = Pattern.compile(ATTR_ALIGN + "=\"([A-Z_]+)\"");

    protected final MarkupNodeList owner;
    protected final MarkupNode parent;
    private final boolean startTag;
    private NodeKind kind = NodeKind.NONE;
    /**
     * Never null through setData: a null becomes "".
     */
    private String data = "";
    private String tagName;
    private TabsAlignment alignment;

    protected MarkupNode(MarkupNodeList owner, MarkupNode parent, boolean startTag) {
        this.owner = owner;
        this.parent = parent;
        this.startTag = startTag;
    }

    /** What a tag makes: an image for {@link #TAG_IMAGE}, text for any other tag or plain text (null). */
    public static NodeKind kindOf(String tagName) {
        // The comparison ignores case, so IMG is an image too; a null tag gives text.
        return TAG_IMAGE.equalsIgnoreCase(tagName) ? NodeKind.IMAGE : NodeKind.TEXT;
    }

    public NodeKind getType() {
        return kind;
    }

    protected void setKind(NodeKind kind) {
        this.kind = kind;
    }

    public boolean isStartTag() {
        return startTag;
    }

    public MarkupNodeList getOwner() {
        return owner;
    }

    public MarkupNode getParent() {
        return parent;
    }

    /** The tag the node was parsed from; null for plain text or a node made in code. */
    public String getTagName() {
        return tagName;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data == null ? "" : data;
    }

    /** The text as shown: every character but line ends as '*' in a password widget. */
    public String getDisplayedText() {
        TextWidget widget = getTextWidget();
        if (widget != null && widget.isPassword() && data != null) {
            return data.replaceAll(".", "*");
        }
        return data;
    }

    /** The widget showing the node's text (its list's). */
    public TextWidget getTextWidget() {
        // Without a list there is no widget, and the text shows as it is.
        return owner != null ? owner.getTextWidget() : null;
    }

    /** The node's own alignment, else its parent element's; null when none says. */
    public TabsAlignment getAlignment() {
        if (alignment != null) {
            return alignment;
        }
        // The node's own alignment wins; otherwise each parent up the chain is asked.
        return parent != null ? parent.getAlignment() : null;
    }

    public void setAlignment(TabsAlignment alignment) {
        this.alignment = alignment;
    }

    /** The alignment the spans of this node fall back to (see AbstractSpan). */
    public TabsAlignment getResolvedTarget() {
        return getAlignment();
    }

    /** The nearest element around this node of that kind, or null. */
    public MarkupNode findPrevious(NodeKind kind) {
        // Starts at the parent, so the node itself is never returned.
        for (MarkupNode p = parent; p != null; p = p.parent) {
            if (p.getType() == kind) {
                return p;
            }
        }
        return null;
    }

    /** The tag name the node is written back with. */
    protected abstract String getTypeName();

    /** Number of positions the node takes in the text (characters, 1 for an image). */
    public abstract int getLength();

    /** Keeps the first keepIndex positions; true when the node is then empty. */
    public abstract boolean truncate(int keepIndex);

    /** Erases positions eraseFirst (included) to eraseLast (excluded); true when the node is then empty. */
    public abstract boolean eraseRange(int eraseFirst, int eraseLast);

    /** Drops the positions before removeFirst; true when the node is then empty. */
    public abstract boolean dropBefore(int removeFirst);

    /** Lets go of what the node holds, when its list is cleaned. */
    public abstract void clean();

    /**
     * Reads the node from one match of {@link MarkupDocument#TAG_PATTERN}: plain text becomes the
     * node's data; an element applies its tag and attributes to the node, and each piece of its
     * content becomes a node of its own (made by the list, with this node as parent), added to
     * nodeList in text order. The node itself is added by the subclass.
     */
    public boolean parse(Matcher m, ArrayList<MarkupNode> nodeList) {
        // Groups as read here: 7 plain text, 2 the tag, 4 its attributes, 5 its content.
        String plain = m.group(7);
        if (plain != null) {
            // Plain text has no tag, so tagName becomes null.
            applyTag(null, null);
            setData(plain);
            return true;
        }
        String tag = m.group(2);
        if (tag == null) {
            // False lets the subclass leave the node out, as MarkupImageNode does.
            return false;
        }
        applyTag(tag, m.group(4));
        String content = m.group(5);
        if (content != null && !content.isEmpty()) {
            Matcher inner = MarkupDocument.TAG_PATTERN.matcher(content);
            while (inner.find()) {
                // Children get this node as parent, so they take its alignment and findPrevious
                // finds it.
                MarkupNode child = owner.createNode(inner, this, false);
                // Each child is added to nodeList by its own subclass's parse, in the order of the
                // matches.
                child.parse(inner, nodeList);
            }
        }
        return true;
    }

    /** {@link #parse(Matcher, ArrayList)} for any list. */
    public boolean parse(Matcher m, List<MarkupNode> nodeList) {
        // An ArrayList is filled in place; any other list is copied, parsed and then rewritten
        // whole.
        if (nodeList instanceof ArrayList) {
            return parse(m, (ArrayList<MarkupNode>) nodeList);
        }
        ArrayList<MarkupNode> list = new ArrayList<>(nodeList);
        boolean result = parse(m, list);
        nodeList.clear();
        nodeList.addAll(list);
        return result;
    }

    /** Takes the tag (null for plain text) and its attributes (null when none). */
    protected void applyTag(String kind, String attributes) {
        this.tagName = kind;
        if (attributes != null) {
            Matcher matcher = ALIGN_PATTERN.matcher(attributes);
            if (matcher.find()) {
                try {
                    alignment = TabsAlignment.valueOf(matcher.group(1));
                } catch (IllegalArgumentException e) {
                    alignment = null;
                }
            }
        }
    }

    /** Writes the node's attributes, each as {@code name="value"} after a space. */
    protected void appendAttributes(StringBuilder builder) {
        // The inherited alignment is written too, so a reparsed child holds it as its own.
        TabsAlignment a = getAlignment();
        if (a != null) {
            appendAttribute(builder, ATTR_ALIGN, a.name());
        }
    }

    protected void appendAttribute(StringBuilder builder, String name, String value) {
        builder.append(' ').append(name).append("=\"").append(value).append('"');
    }

    /** A colour as its six hexadecimal digits (red, green, blue). */
    protected void appendAttribute(StringBuilder builder, String name, Color value) {
        // Alpha is masked off: Color(255, 128, 0) gives "ff8000".
        appendAttribute(builder, name, String.format("%06x", value.getRGB() & 0xFFFFFF));
    }

    protected void appendAttribute(StringBuilder builder, String name, boolean value) {
        appendAttribute(builder, name, Boolean.toString(value));
    }

    /** The node as markup: {@code <type attributes>data</type>}. */
    public String toHtml() {
        StringBuilder builder = new StringBuilder();
        String type = getTypeName();
        builder.append('<').append(type);
        appendAttributes(builder);
        builder.append('>');
        if (data != null) {
            builder.append(data);
        }
        builder.append("</").append(type).append('>');
        return builder.toString();
    }

    @Override
    public String toString() {
        return data == null ? "" : data;
    }
}
