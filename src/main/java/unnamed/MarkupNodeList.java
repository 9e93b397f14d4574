package unnamed;

import java.awt.ComponentOrientation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * The text model of a text widget: its markup nodes, flat and in text order, the font of the
 * nodes that name none, the locale, and the selection (a start and an end, each a node and an
 * index in it; the end is the cursor). Positions count the characters of text nodes and one per
 * image; line ends are the '\n' of the text.
 * <p>
 * This base list holds plain text: {@link #getHtml()} is its text and {@link #setHtml} drops the
 * tags; {@link MarkupDocument} reads and writes the markup. A list that is not given a widget
 * answers as a plain one (no password, no character filter, the list's own font as default).
 */
public class MarkupNodeList implements Iterable<MarkupNode> {
    /**
     * Stands in for each image position in positionText. Any character other than '\n' works here,
     * since only '\n' is searched for and each placeholder keeps one position.
     */
    private static final char IMAGE_CHAR = '\uFFFC';

    private final ArrayList<MarkupNode> nodes = new ArrayList<>();
    /**
     * getTextWidget falls back on this widget, so callers never get a null widget, even before
     * setTextWidget or after it is set back to null.
     */
    private final TextWidget plainWidget = new PlainWidget();
    private TextWidget textWidget;
    private TextMetrics textMetrics;
    private String locale;
    private boolean useHighContrast;

    private MarkupNode selectionStartNode;
    private int selectionStartIndex;
    private MarkupNode selectionEndNode;
    private int selectionEndIndex;

    //------------------------------------------------------------------------
    // Nodes
    //------------------------------------------------------------------------

    @Override
    public Iterator<MarkupNode> iterator() {
        return nodes.iterator();
    }

    public boolean isEmpty() {
        return nodes.isEmpty();
    }

    public int size() {
        return nodes.size();
    }

    public MarkupNode getChild(int index) {
        return nodes.get(index);
    }

    public int indexOf(MarkupNode node) {
        return nodes.indexOf(node);
    }

    public void addNode(MarkupNode node) {
        nodes.add(node);
    }

    public void removeNode(MarkupNode node) {
        nodes.remove(node);
    }

    public void removeAllNodes() {
        nodes.clear();
    }

    /** Forgets the selection: start and end at the start of the first node. */
    public void resetState() {
        // On an empty list both ends are null. positionOf then reads them as the end of the text,
        // which is 0.
        MarkupNode first = nodes.isEmpty() ? null : nodes.get(0);
        selectionStartNode = first;
        selectionStartIndex = 0;
        selectionEndNode = first;
        selectionEndIndex = 0;
    }

    /** Sets the list up empty: one empty text node, the cursor at its start. */
    public void init() {
        clearContent();
    }

    /** Empties the text: one empty text node is left, the cursor at its start. */
    public void clearContent() {
        removeAllNodes();
        // The list keeps at least one node, so the cursor always has a node to sit in.
        addNode(new MarkupTextNode(this, null, false));
        resetState();
    }

    /** Lets go of the nodes (each is cleaned) and forgets them and the selection. */
    public void clean() {
        // Each node is cleaned before the list lets go of it. The selection is reset after, so it
        // points at no removed node.
        for (MarkupNode node : nodes) {
            node.clean();
        }
        removeAllNodes();
        resetState();
    }

    /** A node for one match of {@link MarkupDocument#TAG_PATTERN}: an image or a run of text. */
    public MarkupNode createNode(Matcher match, MarkupNode parent, boolean topLevel) {
        // Only an image kind gives an image node. Every other tag, unknown ones included, gives a
        // text node.
        if (MarkupNode.kindOf(match.group(2)) == NodeKind.IMAGE) {
            return new MarkupImageNode(this, parent);
        }
        return new MarkupTextNode(this, parent, false);
    }

    //------------------------------------------------------------------------
    // Widget, font, locale
    //------------------------------------------------------------------------

    public TextWidget getTextWidget() {
        return textWidget != null ? textWidget : plainWidget;
    }

    public void setTextWidget(TextWidget textWidget) {
        this.textWidget = textWidget;
    }

    /** The font of the nodes that name none: the one set here, else the widget's default. */
    public TextMetrics getTextMetrics() {
        if (textMetrics != null) {
            return textMetrics;
        }
        // With no widget and no font set here, this is null, because the plain widget hands back
        // only this list's own font.
        return getTextWidget().getDefaultFontInfo();
    }

    public void setTextMetrics(TextMetrics textMetrics) {
        this.textMetrics = textMetrics;
    }

    /** Uses the font of that name (at its default size). */
    public void setFontName(String fontName) {
        setTextMetrics(FontInfoFactory.create(FontFactory.getFont(fontName, getTextWidget().isEnableAWTFont())));
    }

    /** Uses the font family, keeping the current font's size and style. */
    public void setFontFamily(String fontFamily) {
        TextMetrics current = getTextMetrics();
        // With no current font there is no size or style to keep, so the family is taken at its
        // default size.
        if (current == null || current.getFont() == null) {
            setFontName(fontFamily);
            return;
        }
        ClientFont font = current.getFont();
        // The size is rounded to a whole number, so a size of 10.5 gives 11.
        setTextMetrics(FontInfoFactory.create(FontFactory.createFont(fontFamily, Math.round(font.getSize()), font.getStyle())));
    }

    public String getLocale() {
        return locale;
    }

    /** The locale as a language tag ("fr", "ar-EG"...). */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    /** True when the locale's script is written right to left. */
    public boolean isRightToLeft() {
        // No locale is read as left to right.
        if (locale == null) {
            return false;
        }
        // For "ar-EG" this is right to left; for "fr", and for a tag no language is known for, it
        // is left to right.
        return !ComponentOrientation.getOrientation(Locale.forLanguageTag(locale)).isLeftToRight();
    }

    public boolean isUseHighContrast() {
        return useHighContrast;
    }

    public void setUseHighContrast(boolean useHighContrast) {
        this.useHighContrast = useHighContrast;
    }

    //------------------------------------------------------------------------
    // Text
    //------------------------------------------------------------------------

    /** The text of the text nodes, in order (images add nothing). */
    public String getText() {
        StringBuilder builder = new StringBuilder();
        for (MarkupNode node : nodes) {
            if (node.getType() == NodeKind.TEXT && node.getData() != null) {
                builder.append(node.getData());
            }
        }
        return builder.toString();
    }

    /** The text as shown (masked in a password widget). */
    public String getText3() {
        StringBuilder builder = new StringBuilder();
        for (MarkupNode node : nodes) {
            if (node.getType() == NodeKind.TEXT && node.getDisplayedText() != null) {
                builder.append(node.getDisplayedText());
            }
        }
        return builder.toString();
    }

    /** Replaces the content by one text node holding the text. */
    public void setText2(String text) {
        clearContent();
        // clearContent leaves exactly one node, so index 0 exists. The text passes the widget's
        // character filter in setData, and the cursor stays at position 0.
        nodes.get(0).setData(text);
    }

    /** Adds the text after the content, in a new text node. */
    public void appendText(String text) {
        // The selection does not move. A cursor at the end of the old text is then before the
        // appended text.
        MarkupTextNode node = new MarkupTextNode(this, null, false);
        node.setData(text);
        addNode(node);
    }

    public boolean matchesText(String text) {
        return getText().equals(text);
    }

    /** Number of positions of the text (characters, one per image). */
    public int getTextLength() {
        int length = 0;
        for (MarkupNode node : nodes) {
            length += node.getLength();
        }
        return length;
    }

    /** The list as markup; for this plain list, its text. */
    public String getHtml() {
        return getText();
    }

    public boolean equalsHtml(String html) {
        return getHtml().equals(html);
    }

    /** Replaces the content by the text of the markup (tags dropped). */
    public void setHtml(String html) {
        setText2(MarkupDocument.stripTags(html));
    }

    /** Adds the text of the markup (tags dropped). */
    public void appendHtml(String html) {
        appendText(MarkupDocument.stripTags(html));
    }

    //------------------------------------------------------------------------
    // Positions
    //------------------------------------------------------------------------

    /** Position in the whole text of index in node; the end of the text for a node not here. */
    private int positionOf(MarkupNode node, int index) {
        int pos = 0;
        for (MarkupNode n : nodes) {
            if (n == node) {
                // The index is clamped into the node: 7 in a node of length 5 counts as 5, and -2
                // as 0. A null node, or one no longer in the list, falls through to the end of the
                // text.
                return pos + Math.max(0, Math.min(index, n.getLength()));
            }
            pos += n.getLength();
        }
        return pos;
    }

    /**
     * A position on a boundary belongs to the earlier node. With nodes of lengths 3 and 4,
     * position 3 is node 0 at index 3, not node 1 at index 0. A position past the end gives the
     * last node, and an empty list gives -1, so callers check for empty first.
     */
    private int nodeAt(int position) {
        int pos = 0;
        for (int i = 0; i < nodes.size(); i++) {
            int length = nodes.get(i).getLength();
            if (position <= pos + length) {
                return i;
            }
            pos += length;
        }
        return nodes.size() - 1;
    }

    private int startOfNode(int nodeIndex) {
        int pos = 0;
        for (int i = 0; i < nodeIndex; i++) {
            pos += nodes.get(i).getLength();
        }
        return pos;
    }

    /** The text with one placeholder character per image, for finding line ends. */
    private String positionText() {
        // Each position here must match one in getTextLength, so images add getLength placeholders
        // rather than nothing.
        StringBuilder builder = new StringBuilder();
        for (MarkupNode node : nodes) {
            if (node.getType() == NodeKind.TEXT) {
                builder.append(node.getData());
            } else {
                for (int i = 0; i < node.getLength(); i++) {
                    builder.append(IMAGE_CHAR);
                }
            }
        }
        return builder.toString();
    }

    /** Puts the selection end (the cursor) at a position of the whole text; true when it moved. */
    private boolean setEndPosition(int position) {
        if (nodes.isEmpty()) {
            return false;
        }
        // Out-of-range positions are clamped: -1 becomes 0 and a position past the end becomes the
        // text length. This is why moving left at the start stays at 0.
        int p = Math.max(0, Math.min(position, getTextLength()));
        int i = nodeAt(p);
        return extendSelectionEnd(nodes.get(i), p - startOfNode(i));
    }

    private boolean setStartPosition(int position) {
        if (nodes.isEmpty()) {
            return false;
        }
        int p = Math.max(0, Math.min(position, getTextLength()));
        int i = nodeAt(p);
        return extendSelectionStart(nodes.get(i), p - startOfNode(i));
    }

    //------------------------------------------------------------------------
    // Selection
    //------------------------------------------------------------------------

    public MarkupNode getSelectionStartNode() {
        return selectionStartNode;
    }

    /** The place of the selection start's node in the list, -1 when none. */
    public int getSelectionStartSegment() {
        return selectionStartNode == null ? -1 : nodes.indexOf(selectionStartNode);
    }

    public int getSelectionStartIndex() {
        return selectionStartIndex;
    }

    public MarkupNode getSelectionEndNode() {
        return selectionEndNode;
    }

    public int getSelectionEndSegment() {
        return selectionEndNode == null ? -1 : nodes.indexOf(selectionEndNode);
    }

    public int getSelectionEndIndex() {
        return selectionEndIndex;
    }

    /** True when some text is selected (start and end apart). */
    public boolean hasSelection() {
        // Positions are compared rather than node and index. With nodes "ab" and "cd", the end of
        // the first and the start of the second are both position 2, so nothing is selected.
        return positionOf(selectionStartNode, selectionStartIndex) != positionOf(selectionEndNode, selectionEndIndex);
    }

    /** Moves the selection start; true when it changed. */
    public boolean extendSelectionStart(MarkupNode node, int index) {
        if (node == selectionStartNode && index == selectionStartIndex) {
            return false;
        }
        selectionStartNode = node;
        selectionStartIndex = index;
        return true;
    }

    /** Moves the selection end (the cursor); true when it changed. */
    public boolean extendSelectionEnd(MarkupNode node, int index) {
        if (node == selectionEndNode && index == selectionEndIndex) {
            return false;
        }
        selectionEndNode = node;
        selectionEndIndex = index;
        return true;
    }

    /** Brings the end back onto the start (nothing selected); true when it moved. */
    public boolean collapseSelectionStart() {
        return extendSelectionEnd(selectionStartNode, selectionStartIndex);
    }

    /** Brings the start onto the end (nothing selected); true when it moved. */
    public boolean collapseSelectionEnd() {
        return extendSelectionStart(selectionEndNode, selectionEndIndex);
    }

    /**
     * Puts back in the text a start or end whose node is gone or whose index is past its node;
     * true when one of them moved.
     */
    public boolean refreshSelection() {
        boolean changed = false;
        // A start in a removed or null node goes to the end of the text. An index past its node
        // goes to the node's end: index 9 in a 4-character node starting at 10 lands on position
        // 14.
        if (selectionStartNode == null || !nodes.contains(selectionStartNode) || selectionStartIndex > selectionStartNode.getLength() || selectionStartIndex < 0) {
            changed |= setStartPosition(positionOf(selectionStartNode, selectionStartIndex));
        }
        if (selectionEndNode == null || !nodes.contains(selectionEndNode) || selectionEndIndex > selectionEndNode.getLength() || selectionEndIndex < 0) {
            changed |= setEndPosition(positionOf(selectionEndNode, selectionEndIndex));
        }
        return changed;
    }

    /**
     * Erases the selected text: the first node keeps what is before the selection, the last one
     * what is after it, the nodes between are removed, and so is a node left empty (one empty text
     * node stays when nothing is left). The cursor is then where the selection began.
     */
    public void clearSelection() {
        int a = positionOf(selectionStartNode, selectionStartIndex);
        int b = positionOf(selectionEndNode, selectionEndIndex);
        // The start may be after the end when the selection was made backwards, so both are
        // ordered first.
        int from = Math.min(a, b);
        int to = Math.max(a, b);
        if (from < to) {
            int pos = 0;
            ArrayList<MarkupNode> emptied = new ArrayList<>();
            for (MarkupNode node : nodes) {
                int length = node.getLength();
                int nodeStart = pos;
                int nodeEnd = pos + length;
                pos = nodeEnd;
                // pos is advanced before this test, so skipped nodes still count toward the
                // positions of the nodes after them.
                if (nodeEnd <= from || nodeStart >= to) {
                    continue;
                }
                boolean empty;
                if (nodeStart >= from && nodeEnd <= to) {
                    empty = true;
                } else if (nodeStart < from && nodeEnd > to) {
                    // The selection lies inside this one node. For "hello" at position 0, erasing
                    // 1 to 3 leaves "hlo".
                    empty = node.eraseRange(from - nodeStart, to - nodeStart);
                } else if (nodeStart < from) {
                    empty = node.truncate(from - nodeStart);
                } else {
                    empty = node.dropBefore(to - nodeStart);
                }
                if (empty) {
                    emptied.add(node);
                }
            }
            // Emptied nodes are removed after the loop, because removing them inside the for-each
            // would throw ConcurrentModificationException.
            nodes.removeAll(emptied);
            if (nodes.isEmpty()) {
                addNode(new MarkupTextNode(this, null, false));
            }
        }
        // Both ends are set again by position, because their old nodes may have been removed. This
        // also runs when nothing was selected.
        setStartPosition(from);
        setEndPosition(from);
    }

    /** Moves the cursor one position left, nothing selected. */
    public void moveCursorLeft() {
        // With a selection, this moves one left of the end, not to the selection's start.
        setEndPosition(positionOf(selectionEndNode, selectionEndIndex) - 1);
        collapseSelectionEnd();
    }

    /** Moves the cursor one position right, nothing selected. */
    public void moveCursorRight() {
        setEndPosition(positionOf(selectionEndNode, selectionEndIndex) + 1);
        collapseSelectionEnd();
    }

    /** Extends the selection end to the start of its line; true when it moved. */
    public boolean selectToLineStart() {
        int end = positionOf(selectionEndNode, selectionEndIndex);
        // The search starts before the cursor, so a '\n' just before the cursor keeps it there. In
        // "ab\ncd", cursor 4 goes to 3, cursor 2 goes to 0, and text with no '\n' gives 0.
        int lineStart = end == 0 ? 0 : positionText().lastIndexOf('\n', end - 1) + 1;
        return setEndPosition(lineStart);
    }

    /** Extends the selection end to the end of its line; true when it moved. */
    public boolean selectToLineEnd() {
        int end = positionOf(selectionEndNode, selectionEndIndex);
        String text = positionText();
        // A cursor just before a '\n' stays put. In "ab\ncd", cursor 0 goes to 2 and cursor 3 goes
        // to 5, the end.
        int lineEnd = text.indexOf('\n', end);
        return setEndPosition(lineEnd < 0 ? text.length() : lineEnd);
    }

    /** The widget of a list that is given none: plain text, the list's font as default. */
    private final class PlainWidget implements TextWidget {
        private TextBlock textBuilder;

        @Override
        public void setText(String text) {
            setText2(text);
        }

        @Override
        public boolean isPassword() {
            return false;
        }

        @Override
        public java.util.regex.Pattern getCharacterFilter() {
            return null;
        }

        /** The list's own font, when it was given one. */
        @Override
        public FontInfo getDefaultFontInfo() {
            // This reads the field, not getTextMetrics, which calls back here when no font is set
            // and would recurse without end.
            return textMetrics instanceof FontInfo ? (FontInfo) textMetrics : null;
        }

        @Override
        public boolean isEnableAWTFont() {
            return false;
        }

        /**
         * A plain list is not placed anywhere on the screen and is not turned: the event's point
         * is already in the text's space.
         */
        @Override
        public java.awt.Point getOrientedMouseCoodinates(DragEvent event) {
            return new java.awt.Point(event.getX(), event.getY());
        }

        /** The layout of this list, made on first use. */
        @Override
        public TextBlock getTextBuilder() {
            if (textBuilder == null) {
                // Built once and kept, so every later call gets the same layout of this list.
                textBuilder = new TextBlock(MarkupNodeList.this);
            }
            return textBuilder;
        }

        /** The span's node, at the span's start in it plus {@code index}; start and end both there. */
        @Override
        public void placeCursor(AbstractSpan span, int index) {
            extendSelectionEnd(span.getParent(), span.getStartIndex() + index);
            collapseSelectionEnd();
        }

        /** Only the end moves: the text between the start and it is selected. */
        @Override
        public void extendSelection(AbstractSpan span, int index) {
            extendSelectionEnd(span.getParent(), span.getStartIndex() + index);
        }

        /** Losing the focus drops the selection (the cursor stays where it is). */
        @Override
        public void onFocusChanged(FocusChangedEvent event) {
            if (event != null && !event.isGained()) {
                // A null event, or one that gains the focus, changes nothing.
                collapseSelectionEnd();
            }
        }
    }
}
