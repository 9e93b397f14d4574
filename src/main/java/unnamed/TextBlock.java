/*
 * Lays a markup model out as a block of text lines: measuring it, wrapping it into positioned line
 * objects, truncating overflow with an ellipsis, hit-testing points and painting selection
 * highlights. Setters store a value, set one or more of the size, position and render dirty flags,
 * and ask the owner for a pre-process pass (size) or a middle-process pass (position or render).
 * The intended order is measureContent (fills contentSize and minSize, clears sizeDirty), then
 * setSize from the host, then layoutLines (rebuilds lines and clears positionDirty), which ends
 * with updateSelection (highlights, clears renderDirty). Line objects come from
 * ButtonState.borrow() and go back through release(), so every borrowed line is either kept in
 * lines or released.
 */
package unnamed;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * Iterating a TextBlock walks the lines built by the most recent layoutLines call, in the order
 * they were added.
 */
public final class TextBlock implements Iterable<ButtonState> {
    /**
     * Step of one used in several places: the newline search starts one past the previous split,
     * each text run takes at least one character, highlights are at least one pixel wide, and
     * updateSelection shifts indexes on lines after the first.
     */
    private static final int UNIT = 1;
    /**
     * measureContent compares maxWidth against this value to tell whether a maximum width has been
     * set; it also serves as an unlimited wrap width.
     */
    private static final int NO_LIMIT = Integer.MAX_VALUE;
    private static final String ELLIPSIS = "...";
    private static final String NEWLINE = "\n";

    /**
     * Most setters call owner methods without a null check, so the owner must be set before any
     * setter that marks a flag dirty; clean() sets it back to null.
     */
    private Element6 owner = null;
    private Color color = Color.BLACK;
    private boolean justified = false;
    private TabsAlignment horizontalAlignment = TabsAlignment.WEST;
    private TabsAlignment verticalAlignment = TabsAlignment.NORTH;
    private TextOrientation orientation = TextOrientation.EAST;
    /**
     * The model is final; many methods guard against null, but setTextMetrics, isRightToLeft,
     * measureContent, layoutLines and clean use it directly.
     */
    private final MarkupNodeList textModel;
    /**
     * Filled only by layoutLines and emptied by releaseLines; every entry is a borrowed line owned
     * by this block until it is released.
     */
    private final ArrayList<ButtonState> lines = new ArrayList<>();
    /**
     * Set by updateSelection to the line holding the selection end; selectFirstSegment and
     * selectLastSegment act on it and do nothing while it is null.
     */
    private ButtonState focusLine = null;
    /**
     * Upper bound for the measured width in minSize; Integer.MAX_VALUE means no limit.
     */
    private int maxWidth = Integer.MAX_VALUE;
    /**
     * In measureContent a value above zero chooses the width-wrapping path for multiline text, and
     * zero or less chooses the path that breaks only at newlines.
     */
    private int minWidth = -1;
    private boolean multiline = false;
    private boolean selectable = false;
    private boolean editable = false;
    /**
     * Only read when the block is both interactive and multiline; getContentBottom uses it to pick
     * the line whose bottom edge anchors hit testing.
     */
    private int selectedIndex = 0;
    /**
     * minSize and contentSize are written by measureContent; size is written only through setSize;
     * all three are returned to callers as copies.
     */
    private final ExtendedDimension minSize = new ExtendedDimension(0, 0);
    private final ExtendedDimension contentSize = new ExtendedDimension(0, 0);
    private final ExtendedDimension size = new ExtendedDimension(0, 0);
    /**
     * positionDirty is cleared by layoutLines, or by startNewLine when layout stops early after
     * truncation.
     */
    private boolean positionDirty = true;
    /**
     * Cleared only at the end of updateSelection, which runs even for non-interactive blocks.
     */
    private boolean renderDirty = true;
    /**
     * Cleared only at the end of measureContent.
     */
    private boolean sizeDirty = true;
    private boolean suppressed = false;
    /**
     * Horizontal scroll applied to runs by updateSelection; it keeps its value between calls and
     * is held at zero or below.
     */
    private int scrollX = 0;
    private boolean enableShrinking = true;
    /**
     * Reset to false at the start of each layoutLines and set to true when truncateLastLine cuts
     * the last line.
     */
    private boolean textReduced;
    private long timestamp = 0L;

    public TextBlock(MarkupNodeList textModel) {
        this.textModel = textModel;
    }

    /**
     * Returns each line to the pool from last to first, then clears the list so no released line
     * stays reachable through lines.
     */
    public void releaseLines() {
        for (int i = lines.size() - 1; i >= 0; i--) {
            ButtonState line = lines.get(i);

            line.release();
        }

        lines.clear();
    }

    public void setOwner(Element6 owner) {
        this.owner = owner;
    }

    public Element6 getOwner() {
        return owner;
    }

    /**
     * Returns null when there is no model.
     */
    public TextMetrics getTextMetrics() {
        return textModel == null ? null : textModel.getTextMetrics();
    }

    /**
     * Compares by reference, so setting the same metrics object again causes no relayout; a new
     * object marks both size and position dirty.
     */
    public void setTextMetrics(TextMetrics fontInfo) {
        if (textModel.getTextMetrics() != fontInfo) {
            textModel.setTextMetrics(fontInfo);
            positionDirty = true;
            sizeDirty = true;
            owner.setNeedsToPreProcess();
            owner.setNeedsToMiddleProcess();
        }
    }

    public boolean isRightToLeft() {
        return textModel.isRightToLeft();
    }

    public void setUseHighContrast(boolean value) {
        textModel.setUseHighContrast(value);
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    /**
     * Converts the channel values to an AWT Color including alpha; a null argument leaves the
     * block with no colour.
     */
    public void setColorSpec(Color2 color) {
        if (color != null) {
            this.color = new Color(color.getRedInt(), color.getGreenInt(), color.getBlueInt(), color.getAlphaInt());
        } else {
            this.color = null;
        }
    }

    public TabsAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    /**
     * Alignment only changes each line's x, so position is marked dirty and a middle-process pass
     * is requested, while size is left alone.
     */
    public void setHorizontalAlignment(TabsAlignment alignment) {
        horizontalAlignment = alignment;
        positionDirty = true;
        owner.setNeedsToMiddleProcess();
    }

    public TabsAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    /**
     * Marks nothing dirty; getContentBottom reads the value each time hit testing runs.
     */
    public void setVerticalAlignment(TabsAlignment alignment) {
        verticalAlignment = alignment;
    }

    public TextOrientation getOrientation() {
        return orientation;
    }

    /**
     * A null orientation is ignored; otherwise width and height swap roles, so both size and
     * position are marked dirty.
     */
    public void setOrientation(TextOrientation orientation) {
        if (orientation != null) {
            this.orientation = orientation;
            sizeDirty = true;
            positionDirty = true;
            owner.setNeedsToPreProcess();
            owner.setNeedsToMiddleProcess();
        }
    }

    public boolean isJustify() {
        return justified;
    }

    public void setJustify(boolean justify) {
        justified = justify;
    }

    /**
     * Returns the primitive flag boxed as a Boolean.
     */
    public Boolean getSuppressed() {
        return suppressed;
    }

    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    public MarkupNodeList getTextModel() {
        return textModel;
    }

    public String getText2() {
        return textModel != null ? textModel.getText() : null;
    }

    public boolean matchesText(@NotNull String orig) {
        return textModel == null ? orig == null : textModel.matchesText(orig);
    }

    /**
     * Font changes alter measured widths and heights, so both size and position are dirtied and
     * both owner passes are requested.
     */
    public void setFontName(String fontName) {
        if (textModel != null) {
            textModel.setFontName(fontName);
            sizeDirty = true;
            positionDirty = true;
            owner.setNeedsToPreProcess();
            owner.setNeedsToMiddleProcess();
        }
    }

    public int getTextLength() {
        return textModel != null ? textModel.getTextLength() : 0;
    }

    public void setFontFamily(String fontFamily) {
        if (textModel != null) {
            textModel.setFontFamily(fontFamily);
            sizeDirty = true;
            positionDirty = true;
            owner.setNeedsToPreProcess();
            owner.setNeedsToMiddleProcess();
        }
    }

    /**
     * Marks size and position dirty and asks for both owner passes, unlike the extend and collapse
     * methods, which touch only renderDirty.
     */
    public void clearSelection() {
        if (textModel != null) {
            textModel.clearSelection();
            sizeDirty = true;
            positionDirty = true;
            owner.setNeedsToPreProcess();
            owner.setNeedsToMiddleProcess();
        }
    }

    /**
     * The model reports whether the selection changed; OR-ing keeps an earlier pending redraw, and
     * the owner is notified while renderDirty is set, even when this call changed nothing.
     */
    public void extendSelectionStart(MarkupNode parent, int index) {
        if (textModel != null) {
            renderDirty |= textModel.extendSelectionStart(parent, index);

            if (renderDirty) {
                owner.setNeedsToMiddleProcess();
            }
        }
    }

    public void collapseSelectionStart() {
        if (textModel != null) {
            renderDirty |= textModel.collapseSelectionStart();

            if (renderDirty) {
                owner.setNeedsToMiddleProcess();
            }
        }
    }

    public void extendSelectionEnd(MarkupNode parent, int index) {
        if (textModel != null) {
            renderDirty |= textModel.extendSelectionEnd(parent, index);

            if (renderDirty) {
                owner.setNeedsToMiddleProcess();
            }
        }
    }

    public void collapseSelectionEnd() {
        if (textModel != null) {
            renderDirty |= textModel.collapseSelectionEnd();

            if (renderDirty) {
                owner.setNeedsToMiddleProcess();
            }
        }
    }

    /**
     * Returns the live list, not a copy; its entries are released and replaced on the next
     * layoutLines.
     */
    public ArrayList<ButtonState> getLines() {
        return lines;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    /**
     * A width limit affects only measuring, so only sizeDirty and the pre-process pass are
     * involved.
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        sizeDirty = true;
        owner.setNeedsToPreProcess();
    }

    public int getMinWidth() {
        return minWidth;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
        sizeDirty = true;
        owner.setNeedsToPreProcess();
    }

    public boolean isMultiline() {
        return multiline;
    }

    /**
     * Switching modes changes which measuring path runs, so the size must be recomputed.
     */
    public void setMultiline(boolean multiline) {
        this.multiline = multiline;
        sizeDirty = true;
        owner.setNeedsToPreProcess();
    }

    /**
     * Either flag makes the block interactive, which turns on selection highlighting in
     * updateSelection.
     */
    public boolean isInteractive() {
        return selectable || editable;
    }

    /**
     * Interactivity changes measuring (through isShrinkable) and highlighting, so both size and
     * render are marked dirty.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        sizeDirty = true;
        renderDirty = true;
        owner.setNeedsToPreProcess();
        owner.setNeedsToMiddleProcess();
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        sizeDirty = true;
        renderDirty = true;
        owner.setNeedsToPreProcess();
        owner.setNeedsToMiddleProcess();
    }

    public boolean isTextReduced() {
        return textReduced;
    }

    /**
     * Checked by isShrinkable; it marks nothing dirty, so a change takes effect on the next
     * measure.
     */
    public boolean isEnableShrinking() {
        return enableShrinking;
    }

    public void setEnableShrinking(boolean enableShrinking) {
        this.enableShrinking = enableShrinking;
    }

    /**
     * Blocks that are not multiline and interactive always report index 0, whatever was stored.
     */
    public int getSelectedIndex() {
        if (isMultilineInteractive()) {
            return selectedIndex;
        }

        return 0;
    }

    /**
     * Clamps into 0 through the last line index: with five lines, 9 becomes 4 and -3 becomes 0;
     * with no lines the result is -1.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = Math.min(Math.max(0, selectedIndex), getLastLineIndex());
    }

    /**
     * Returns -1 when there are no lines.
     */
    public int getLastLineIndex() {
        return lines.size() - 1;
    }

    public boolean isMultilineInteractive() {
        return isInteractive() && multiline;
    }

    public boolean isSingleLineInteractive() {
        return isInteractive() && !multiline;
    }

    /**
     * The two interactive checks together equal isInteractive, so this is true when shrinking is
     * enabled and the block is selectable or editable; measureContent then reports default metrics
     * instead of measuring text.
     */
    public boolean isShrinkable() {
        return enableShrinking && (isMultilineInteractive() || isSingleLineInteractive());
    }

    /**
     * Returns a clone so callers cannot change the stored size.
     */
    public ExtendedDimension getSize() {
        return (ExtendedDimension) size.clone();
    }

    /**
     * Negative sizes are clamped to zero, and position is marked dirty only when the size actually
     * changes.
     */
    public void setSize(int width, int height) {
        int w = Math.max(0, width);
        int h = Math.max(0, height);

        if (w != size.getWidth() || h != size.getHeight()) {
            size.setSize(w, h);
            positionDirty = true;
            owner.setNeedsToMiddleProcess();
        }
    }

    /**
     * Layout works in text-direction coordinates; for a vertical orientation the stored height is
     * the width along which lines run.
     */
    public int getOrientedWidth() {
        return orientation.isHorizontal() ? size.width : size.height;
    }

    /**
     * The counterpart of getOrientedWidth: the extent across lines, which is the stored width for
     * vertical text.
     */
    public int getOrientedHeight() {
        return orientation.isHorizontal() ? size.height : size.width;
    }

    public ExtendedDimension getMinSize() {
        return (ExtendedDimension) minSize.clone();
    }

    public ExtendedDimension getContentSize() {
        return contentSize.copy();
    }

    public boolean isSizeDirty() {
        return sizeDirty;
    }

    public boolean isPositionDirty() {
        return positionDirty;
    }

    public boolean isRenderDirty() {
        return renderDirty;
    }

    /**
     * Maps a local point to the run under it. Lines are placed with y going more negative
     * downward, so localY is converted into that space: with content bottom 0, oriented height 20
     * and localY 5 the compared value is -25. A fresh pair is returned on each call.
     */
    public ObjectPair<AbstractSpan, HitPosition> hitTest(int localX, int localY) {
        ObjectPair<AbstractSpan, HitPosition> found = new ObjectPair<>(null, HitPosition.INSIDE);
        int bottom = getContentBottom() - getOrientedHeight() - localY;
        int lineCount = lines.size();

        for (int i = 0; i < lineCount; i++) {
            ButtonState line = lines.get(i);

            // Only the first line whose vertical bounds contain the converted y is examined; the
            // method returns from inside this block in every case.
            if (bottom >= line.getBounds().getMinY() && bottom <= line.getBounds().getMaxY()) {
                int baseX = line.getX();

                if (line.getBounds().contains(localX, bottom)) {
                    ArrayList<AbstractSpan> segments = line.getChildren();

                    for (int j = 0; j < segments.size(); j++) {
                        AbstractSpan seg = segments.get(j);
                        int segX = seg.getX() + baseX;

                        // Run x values are relative to the line's x; both ends are inclusive, so a
                        // point on the shared edge of two runs goes to the earlier run.
                        if (segX <= localX && segX + seg.getWidth() >= localX) {
                            found.setFirst(seg);
                            return found;
                        }
                    }
                }

                // Within the line's height but on no run: a point left of the line start reports
                // the first run, anything else reports the last run with OUTSIDE_RIGHT.
                if (localX < baseX) {
                    found.setFirst(line.getFirstChild());
                    found.setSecond(HitPosition.OUTSIDE_LEFT);
                    return found;
                }

                found.setFirst(line.getLastChild());
                found.setSecond(HitPosition.OUTSIDE_RIGHT);
                return found;
            }
        }

        // No line matched vertically: the last run of the last line is reported as below the text;
        // with no lines the pair stays (null, INSIDE).
        if (!lines.isEmpty()) {
            found.setFirst(lines.get(lines.size() - 1).getLastChild());
            found.setSecond(HitPosition.OUTSIDE_BOTTOM);
        }

        return found;
    }

    /**
     * Gives the reference bottom used by hitTest. Multiline interactive blocks use the selected
     * line's bottom edge. Otherwise bottom alignment gives oriented height plus the last line's y
     * and centre alignment half of that: with height 100 and last y -40 that is 60 or 30; top
     * alignment leaves 0.
     */
    public int getContentBottom() {
        int b = 0;

        if (!lines.isEmpty()) {
            if (isMultilineInteractive()) {
                // The index is clamped again because lines may have been rebuilt with fewer
                // entries since setSelectedIndex ran.
                ButtonState selectedLine = lines.get(Math.min(Math.max(0, getSelectedIndex()), getLastLineIndex()));

                if (selectedLine != null) {
                    b = selectedLine.getY() + selectedLine.getHeight();
                }
            } else {
                ButtonState lastLine = lines.get(lines.size() - 1);

                if (verticalAlignment.isBottom()) {
                    b = getOrientedHeight() + lastLine.getY();
                } else if (!verticalAlignment.isTop()) {
                    b = (getOrientedHeight() + lastLine.getY()) / 2;
                }
            }
        }

        return b;
    }

    /**
     * Same pattern as the selection extenders: the model's change flag is OR-ed into renderDirty
     * before the owner is notified.
     */
    public void refreshSelection() {
        if (textModel != null) {
            renderDirty |= textModel.refreshSelection();

            if (renderDirty) {
                owner.setNeedsToMiddleProcess();
            }
        }
    }

    /**
     * Locale changes can alter text shaping, so size and position are both marked dirty.
     */
    public void setLocale(String locale) {
        if (textModel != null) {
            textModel.setLocale(locale);
            positionDirty = true;
            sizeDirty = true;
            owner.setNeedsToPreProcess();
            owner.setNeedsToMiddleProcess();
        }
    }

    /**
     * Cursor moves mark only the position dirty; renderDirty is left unchanged.
     */
    public void moveCursorLeft() {
        if (textModel != null) {
            textModel.moveCursorLeft();
            positionDirty = true;
            owner.setNeedsToMiddleProcess();
        }
    }

    public void moveCursorRight() {
        if (textModel != null) {
            textModel.moveCursorRight();
            positionDirty = true;
            owner.setNeedsToMiddleProcess();
        }
    }

    public void selectToLineStart() {
        if (textModel != null) {
            renderDirty |= textModel.selectToLineStart();

            if (renderDirty) {
                owner.setNeedsToMiddleProcess();
            }
        }
    }

    /**
     * Same OR-and-notify pattern as selectToLineStart, using the model's line-end selection.
     */
    public void selectToLineEnd() {
        if (textModel != null) {
            renderDirty |= textModel.selectToLineEnd();

            if (renderDirty) {
                owner.setNeedsToMiddleProcess();
            }
        }
    }

    /**
     * Moves the selection end to the start index of the first run on the focus line; it depends on
     * updateSelection having set focusLine.
     */
    public void selectFirstSegment() {
        if (focusLine != null && !focusLine.isEmpty()) {
            AbstractSpan firstSegment = focusLine.getFirstChild();

            if (firstSegment != null) {
                extendSelectionEnd(firstSegment.getParent(), firstSegment.getStartIndex());
            }
        }
    }

    /**
     * Moves the selection end to the end index of the focus line's last run.
     */
    public void selectLastSegment() {
        if (focusLine == null) {
            return;
        }

        if (focusLine.isEmpty()) {
            return;
        }

        AbstractSpan lastSegment = focusLine.getLastChild();

        if (lastSegment != null) {
            extendSelectionEnd(lastSegment.getParent(), lastSegment.getEndIndex());
        }
    }

    //------------------------------------------------------------------------
    // Measure text
    //------------------------------------------------------------------------

    public void measureContent() {
        // Computes contentSize and minSize without keeping any lines: line objects are borrowed
        // only to gather heights and are released again. Multiline text uses one of two wrapping
        // paths, single-line text sums widths, and empty or shrinkable blocks use the default
        // metrics.
        double contentWidth = 0;
        double contentHeight = 0;

        Point offset = null;
        TextMetrics fontData = null;

        // Non-empty, non-shrinkable, non-multiline text goes to the outer else; inside this branch
        // the first two paths also require non-empty, non-shrinkable, multiline text and split on
        // minWidth, leaving empty or shrinkable blocks to the last else.
        if (textModel.isEmpty() || isShrinkable() || isMultiline()) {
            if (!textModel.isEmpty() && !isShrinkable() && isMultiline() && minWidth > 0) {
                offset = new Point(0, 0);
                boolean startNewLine = false;
                ButtonState currentLine = null;
                TabsAlignment currentAlignment = horizontalAlignment;

                // With a maximum set, text wraps at the larger of the two widths (minWidth 80,
                // maxWidth 200 gives 200); with no maximum it wraps at minWidth.
                int effectiveWidth = isSingleLineInteractive() ? NO_LIMIT : (maxWidth != NO_LIMIT ? Math.max(minWidth, maxWidth) : minWidth);

                for (MarkupNode child : textModel) {
                    TabsAlignment alignment = child.getAlignment();

                    if (alignment == null) {
                        alignment = horizontalAlignment;
                    }

                    // Each line holds a single alignment, so a node aligned differently from the
                    // line being built forces a new line.
                    if (alignment != currentAlignment) {
                        currentAlignment = alignment;
                        startNewLine = true;
                    }

                    // Counts characters of this node already placed; once non-zero, every later
                    // newline-separated part of the node starts a new line.
                    int startIndex = 0;

                    switch (child.getType()) {
                        case TEXT: {
                            MarkupTextNode segment = (MarkupTextNode) child;
                            fontData = segment.getFontInfo();

                            if (fontData == null) {
                                fontData = getTextMetrics();
                            }

                            if (fontData != null) {
                                String text = segment.getMaskedText();

                                if (text != null) {
                                    int startPos = 0;
                                    int nextPos;

                                    do {
                                        nextPos = startPos;
                                        String part;

                                        // The search starts one past the previous split, so each
                                        // part after the first begins with its newline. For
                                        // "ab\ncd" the first search from 1 finds 2 and yields
                                        // "ab"; the next search from 3 finds nothing and yields
                                        // "\ncd".
                                        if ((startPos = text.indexOf(NEWLINE, startPos + UNIT)) == -1) {
                                            part = text.substring(nextPos);
                                        } else {
                                            part = text.substring(nextPos, startPos);
                                        }

                                        // If the line already has content and not one character of
                                        // the part fits in the remaining width, the part wraps
                                        // before being placed.
                                        if (offset.x != 0 && part.length() != 0 && fontData.countFittingChars(part, effectiveWidth - offset.x, false) == 0) {
                                            startNewLine = true;
                                        }

                                        // A new line is needed for a pending wrap, for any part
                                        // after the node's first, when no line exists yet, or when
                                        // the part starts with a newline.
                                        startNewLine = startNewLine || startIndex != 0 || currentLine == null || part.startsWith(NEWLINE);

                                        // A part is empty only for empty text; it still yields a
                                        // line of default height with an empty run, so empty text
                                        // keeps a height.
                                        if (part.length() == 0) {
                                            if (startNewLine) {
                                                if (currentLine != null) {
                                                    // Closing a line adds its height to contentHeight
                                                    // and moves offset.y up by the same amount.
                                                    offset.x = 0;
                                                    offset.y -= currentLine.getHeight();
                                                    contentHeight += currentLine.getHeight();
                                                    contentWidth = Math.max(offset.x, contentWidth);
                                                    currentLine.release();
                                                }

                                                currentLine = ButtonState.borrow();
                                                currentLine.setParent(currentAlignment);
                                                startNewLine = false;
                                            }

                                            currentLine.setHeight(Math.max(fontData.getDefaultHeight(), currentLine.getHeight()));
                                            currentLine.addTextRun("", segment, startIndex, startIndex, offset.x, 0);
                                        } else {
                                            int strPos = 0;

                                            while (strPos < part.length()) {
                                                if (startNewLine) {
                                                    if (currentLine != null) {
                                                        contentWidth = Math.max(offset.x, contentWidth);
                                                        offset.y -= currentLine.getHeight();
                                                        contentHeight += currentLine.getHeight();
                                                    }

                                                    // New lines start at the font's letter spacing, not
                                                    // at zero.
                                                    offset.x = fontData.getFont().getLetterSpacing();

                                                    if (currentLine != null) {
                                                        currentLine.release();
                                                    }

                                                    currentLine = ButtonState.borrow();
                                                    currentLine.setParent(currentAlignment);
                                                    startNewLine = false;
                                                }

                                                int availableWidth = effectiveWidth - offset.x;

                                                // A negative remainder, when x already passes the
                                                // wrap width, is treated as unlimited so the fit
                                                // calculation never receives a negative width.
                                                if (availableWidth < 0) {
                                                    availableWidth = Integer.MAX_VALUE;
                                                }

                                                String str = part.substring(strPos);
                                                // Each run takes at least one character so the loop
                                                // always advances. For a 10-character part where 6
                                                // fit, the run covers 6 and the remaining 4 wrap
                                                // onto a new line.
                                                int nextStrPos = strPos + Math.max(UNIT, fontData.fitCharCount(str, availableWidth));
                                                str = part.substring(strPos, nextStrPos);

                                                int stringWidth = fontData.stringWidth(str);
                                                currentLine.setHeight(Math.max(fontData.stringHeight(str), currentLine.getHeight()));
                                                currentLine.setOffset(Math.max(currentLine.getOffset(), fontData.stringOffset(str)));
                                                currentLine.addTextRun(str, segment, startIndex, (startIndex + str.length()), offset.x, stringWidth);
                                                startIndex += str.length();
                                                strPos = nextStrPos;

                                                // Characters remain, so this run ends the line: its
                                                // right edge is recorded in contentWidth and x is
                                                // not advanced, because the next line resets it.
                                                if (strPos != part.length()) {
                                                    startNewLine = true;
                                                    contentWidth = Math.max(contentWidth, offset.x + stringWidth);
                                                    continue;
                                                }

                                                offset.x += stringWidth;
                                            }
                                        }
                                    } while (startPos != -1);
                                }
                            }

                            break;
                        }

                        case IMAGE: {
                            MarkupImageNode segment = (MarkupImageNode) child;

                            // An image that does not fit in the remaining width wraps, unless it
                            // would be the first item on the line.
                            if (offset.x != 0 && effectiveWidth - offset.x < segment.getWidth()) {
                                startNewLine = true;
                            }

                            if (startNewLine || currentLine == null) {
                                if (currentLine != null) {
                                    contentWidth = Math.max(offset.x, contentWidth);
                                    offset.x = 0;
                                    offset.y -= currentLine.getHeight();
                                    contentHeight += currentLine.getHeight();
                                    currentLine.release();
                                }

                                currentLine = ButtonState.borrow();
                                currentLine.setParent(currentAlignment);
                                startNewLine = false;
                            }

                            currentLine.setHeight(Math.max(segment.getHeight(), currentLine.getHeight()));
                            currentLine.addGlyph(segment, offset.x);
                            offset.x += segment.getWidth();

                            break;
                        }
                    }
                }

                // The open line's height and width are counted here only when no wrap is pending.
                if (!startNewLine && currentLine != null) {
                    contentHeight += currentLine.getHeight();
                    contentWidth = Math.max(offset.x, contentWidth);
                }

                // These lines were scratch objects; releasing returns the last one to the pool,
                // and lines itself is never touched by measuring.
                if (currentLine != null) {
                    currentLine.release();
                }
            } else if (!textModel.isEmpty() && !isShrinkable() && isMultiline() && minWidth <= 0) {
                offset = new Point(0, 0);
                boolean startNewLine = false;
                ButtonState currentLine = null;
                TabsAlignment currentAlignment = horizontalAlignment;
                // Letter spacing of the most recent text font, added to a line's width when it
                // closes; an image resets it to zero.
                short trailingSpacing = 0;

                for (MarkupNode child : textModel) {
                    TabsAlignment alignment = child.getAlignment();

                    if (alignment == null) {
                        alignment = horizontalAlignment;
                    }

                    if (alignment != currentAlignment) {
                        currentAlignment = alignment;
                        startNewLine = true;
                    }

                    int startIndex = 0;

                    switch (child.getType()) {
                        case TEXT: {
                            MarkupTextNode segment = (MarkupTextNode) child;
                            fontData = segment.getFontInfo();

                            if (fontData == null) {
                                fontData = getTextMetrics();
                            }

                            if (fontData != null) {
                                trailingSpacing = fontData.getFont().getLetterSpacing();
                            }

                            String text = segment.getMaskedText();

                            if (fontData != null && text != null) {
                                int startPos = 0;
                                int nextPos;

                                do {
                                    nextPos = startPos;
                                    String part;

                                    if ((startPos = text.indexOf(NEWLINE, startPos + UNIT)) == -1) {
                                        part = text.substring(nextPos);
                                    } else {
                                        part = text.substring(nextPos, startPos);
                                    }

                                    // Same new-line rule as the wrapping path, without the
                                    // width-based wrap check.
                                    startNewLine = startNewLine || startIndex != 0 || currentLine == null || part.startsWith(NEWLINE);

                                    if (part.length() == 0) {
                                        if (startNewLine) {
                                            if (currentLine != null) {
                                                contentWidth = Math.max(offset.x + trailingSpacing, contentWidth);
                                                offset.x = 0;
                                                offset.y -= currentLine.getHeight();
                                                contentHeight += currentLine.getHeight();
                                            }

                                            if (currentLine != null) {
                                                currentLine.release();
                                            }

                                            currentLine = ButtonState.borrow();
                                            currentLine.setParent(currentAlignment);
                                            startNewLine = false;
                                        }

                                        currentLine.setHeight(Math.max(fontData.getDefaultHeight(), currentLine.getHeight()));
                                        currentLine.addTextRun("", segment, startIndex, startIndex, offset.x, 0);
                                    } else {
                                        if (startNewLine) {
                                            if (currentLine != null) {
                                                contentWidth = Math.max(offset.x + trailingSpacing, contentWidth);
                                                offset.x = 0;
                                                offset.y -= currentLine.getHeight();
                                                contentHeight += currentLine.getHeight();
                                            }

                                            if (currentLine != null) {
                                                currentLine.release();
                                            }

                                            currentLine = ButtonState.borrow();
                                            currentLine.setParent(currentAlignment);
                                        }

                                        // Each part is placed whole, so its full measured width is
                                        // added to the line.
                                        currentLine.setHeight(Math.max(fontData.stringHeight(part), currentLine.getHeight()));
                                        offset.x += fontData.stringWidth(part);
                                        currentLine.setOffset(Math.max(currentLine.getOffset(), fontData.stringOffset(part)));
                                        currentLine.addTextRun(part, segment, startIndex, (startIndex + part.length()), offset.x, fontData.stringWidth(part));
                                        startIndex += part.length();
                                        // After a non-empty part a new line is pending exactly
                                        // when another newline-separated part of the node follows.
                                        startNewLine = startPos != -1;
                                    }
                                } while (startPos != -1);
                            }

                            break;
                        }

                        case IMAGE: {
                            MarkupImageNode segment = (MarkupImageNode) child;

                            if (startNewLine || currentLine == null) {
                                if (currentLine != null) {
                                    contentWidth = Math.max(offset.x + trailingSpacing, contentWidth);
                                    offset.x = 0;
                                    offset.y -= currentLine.getHeight();
                                    contentHeight += currentLine.getHeight();
                                }

                                if (currentLine != null) {
                                    currentLine.release();
                                }

                                currentLine = ButtonState.borrow();
                                currentLine.setParent(currentAlignment);
                                startNewLine = false;
                            }

                            currentLine.setHeight(Math.max(segment.getHeight(), currentLine.getHeight()));
                            currentLine.addGlyph(segment, offset.x);
                            offset.x += segment.getWidth();
                            trailingSpacing = 0;

                            break;
                        }
                    }
                }

                // The last open line always counts here, with its trailing spacing added to the
                // width.
                if (currentLine != null) {
                    contentWidth = Math.max(contentWidth, offset.x + trailingSpacing);
                    contentHeight += currentLine.getHeight();
                    offset.x = 0;
                }

                if (currentLine != null) {
                    currentLine.release();
                }
            } else {
                // Empty or shrinkable blocks report one default cell from the block's metrics;
                // with no metrics both dimensions stay zero.
                fontData = getTextMetrics();

                if (fontData != null) {
                    contentWidth = fontData.getDefaultWidth();
                    contentHeight = fontData.getDefaultHeight();
                }
            }
        } else {
            // Single-line text: widths add up across nodes and the height is the tallest node.
            // Empty text counts as one default width.
            short trailingSpacing = 0;

            for (MarkupNode child : textModel) {
                switch (child.getType()) {
                    case TEXT: {
                        MarkupTextNode segment = (MarkupTextNode) child;
                        fontData = segment.getFontInfo();

                        if (fontData == null) {
                            fontData = getTextMetrics();
                        }

                        if (fontData != null) {
                            String text = segment.getMaskedText();

                            if (text == null || text.length() == 0) {
                                contentWidth += fontData.getDefaultWidth();
                                contentHeight = Math.max(contentHeight, fontData.getDefaultHeight());
                            } else {
                                contentWidth += fontData.stringWidth(text);
                                contentHeight = Math.max(contentHeight, fontData.stringHeight(text));
                            }

                            trailingSpacing = fontData.getFont().getLetterSpacing();
                        }

                        break;
                    }

                    case IMAGE: {
                        MarkupImageNode segment = (MarkupImageNode) child;
                        contentWidth += segment.getWidth();
                        contentHeight = Math.max(contentHeight, segment.getHeight());
                        trailingSpacing = 0;
                        break;
                    }
                }
            }

            // only the spacing of the last element counts
            contentWidth += trailingSpacing;
        }

        // Vertical orientation swaps the measured dimensions. The minimum width is the content
        // width capped by maxWidth and raised to minWidth: content 300, max 200, min 50 gives 200;
        // content 20 gives 50.
        if (orientation.isHorizontal()) {
            contentSize.setSize(contentWidth, contentHeight);
            minSize.setSize(Math.max(Math.min(maxWidth, contentWidth), minWidth), contentHeight);
        } else {
            contentSize.setSize(contentHeight, contentWidth);
            minSize.setSize(contentHeight, Math.max(Math.min(maxWidth, contentWidth), minWidth));
        }

        sizeDirty = false;
    }

    //------------------------------------------------------------------------
    // Create visible line data
    //------------------------------------------------------------------------

    public void layoutLines() {
        // Rebuilds lines from the model using the current size, wrapping at the oriented width.
        // Lines are placed downward with offset.y growing more negative, and layout stops early
        // when startNewLine returns null because no further line fits.
        releaseLines();
        textReduced = false;
        Point offset = new Point(0, 0);

        boolean startNewLine = false;
        boolean lineWrapped = false;
        ButtonState currentLine = null;
        TabsAlignment currentAlignment = horizontalAlignment;

        // Single-line interactive blocks never wrap by width; updateSelection scrolls them
        // horizontally instead.
        int effectiveWidth = isSingleLineInteractive() ? Integer.MAX_VALUE : getOrientedWidth();

        for (MarkupNode child : textModel) {
            TabsAlignment alignment = child.getAlignment();

            if (alignment == null) {
                alignment = horizontalAlignment;
            }

            // A change of alignment forces a new line, and that break does not count as a wrap for
            // justification.
            if (alignment != currentAlignment) {
                currentAlignment = alignment;
                startNewLine = true;
                lineWrapped = false;
            }

            int startIndex = 0;

            switch (child.getType()) {
                case TEXT: {
                    MarkupTextNode textElement = (MarkupTextNode) child;
                    TextMetrics fontData = textElement.getFontInfo();

                    if (fontData == null) {
                        fontData = getTextMetrics();
                    }

                    String text = textElement.getMaskedText();

                    if (fontData != null && text != null) {
                        int strPos = 0;
                        int nextPos;

                        do {
                            nextPos = strPos;
                            String part;

                            // Same split as in measureContent: each part after the first starts
                            // with its newline.
                            if ((strPos = text.indexOf(NEWLINE, strPos + UNIT)) == -1) {
                                part = text.substring(nextPos);
                            } else {
                                part = text.substring(nextPos, strPos);
                            }

                            // A line with content wraps when not one character of the next part
                            // fits in the remaining width.
                            if (offset.x != 0 && part.length() != 0 && fontData.countFittingChars(part, effectiveWidth - offset.x, false) == 0) {
                                startNewLine = true;
                            }

                            startNewLine = startNewLine || startIndex != 0 || currentLine == null || part.startsWith(NEWLINE);
                            // Any break not caused by an explicit newline is a wrap; startNewLine
                            // justifies only wrapped lines.
                            lineWrapped = startNewLine && !part.startsWith(NEWLINE);

                            if (part.length() == 0) {
                                if (startNewLine) {
                                    // On null the method returns at once, so the final-line
                                    // handling and updateSelection are skipped for this pass.
                                    currentLine = startNewLine(currentLine, lineWrapped, offset, fontData.getFont().getLetterSpacing(), currentAlignment);

                                    if (currentLine == null) {
                                        return;
                                    }

                                    offset.y -= currentLine.getHeight();
                                    startNewLine = false;
                                }

                                currentLine.setHeight(Math.max(fontData.getDefaultHeight(), currentLine.getHeight()));
                                currentLine.addTextRun("", textElement, startIndex, startIndex, offset.x, 0);
                            } else {
                                int strIndex = 0;

                                while (strIndex < part.length()) {
                                    if (startNewLine) {
                                        currentLine = startNewLine(currentLine, lineWrapped, offset, fontData.getFont().getLetterSpacing(), currentAlignment);

                                        if (currentLine == null) {
                                            return;
                                        }

                                        startNewLine = false;
                                    }

                                    // A negative remainder is treated as unlimited, as in
                                    // measureContent.
                                    int availableWidth = effectiveWidth - offset.x;

                                    if (availableWidth < 0) {
                                        availableWidth = Integer.MAX_VALUE;
                                    }

                                    // determine string length that fits into the available width
                                    String str = part.substring(strIndex);
                                    // At least one character per run so the loop always
                                    // progresses, even when nothing fits.
                                    int nextStrPos = strIndex + Math.max(UNIT, fontData.fitCharCount(str, availableWidth));
                                    str = part.substring(strIndex, nextStrPos);

                                    // The stored run width leaves out one letter spacing: a string
                                    // measured at 50 with spacing 2 is stored as 48.
                                    int stringWidth = fontData.stringWidth(str) - fontData.getFont().getLetterSpacing();
                                    currentLine.setHeight(Math.max(fontData.stringHeight(str), currentLine.getHeight()));
                                    currentLine.setOffset(Math.max(currentLine.getOffset(), fontData.stringOffset(str)));
                                    currentLine.addTextRun(str, textElement, startIndex, (startIndex + str.length()), offset.x, stringWidth);
                                    startIndex += str.length();
                                    strIndex = nextStrPos;

                                    // Characters remain, so the line is closed on the next
                                    // iteration and marked as wrapped for justification.
                                    if (strIndex != part.length()) {
                                        startNewLine = true;
                                        lineWrapped = true;
                                        continue;
                                    }

                                    offset.x += stringWidth;
                                }
                            }
                        } while (strPos != -1);
                    }

                    break;
                }

                case IMAGE: {
                    MarkupImageNode segment = (MarkupImageNode) child;

                    // Images wrap under the same rule as in measureContent, and such a wrap also
                    // counts for justification.
                    if (offset.x != 0 && effectiveWidth - offset.x < segment.getWidth()) {
                        startNewLine = true;
                        lineWrapped = true;
                    }

                    if (startNewLine || currentLine == null) {
                        // Image lines start at x 0 rather than at a letter spacing.
                        currentLine = startNewLine(currentLine, lineWrapped, offset, 0, currentAlignment);

                        if (currentLine == null) {
                            return;
                        }

                        startNewLine = false;
                    }

                    currentLine.setHeight(Math.max(segment.getHeight(), currentLine.getHeight()));
                    currentLine.addGlyph(segment, offset.x);
                    offset.x += segment.getWidth();

                    break;
                }
            }
        }

        // With no wrap pending, the final line gets its y, its x from alignment, and joins lines;
        // with a wrap pending it is released below instead.
        if (!startNewLine && currentLine != null) {
            currentLine.setY(offset.y - currentLine.getHeight());
            currentLine.setX(currentLine.getParent().getAlignedX(currentLine.getWidth(), getOrientedWidth()));
            lines.add(currentLine);
            currentLine = null;
        }

        if (currentLine != null) {
            currentLine.release();
        }

        // Runs the highlight pass after every full layout so highlights match the new runs;
        // positionDirty is cleared only after it.
        updateSelection();
        positionDirty = false;
    }

    /**
     * For interactive blocks, finds the line, run and pixel offset of the selection start and end
     * and adds highlights on every line between them, scrolling runs so the selection start stays
     * visible. renderDirty is cleared whether or not the block is interactive.
     */
    public void updateSelection() {
        if (isInteractive()) {
            focusLine = null;

            MarkupNode startNode = textModel.getSelectionStartNode();
            textModel.getSelectionStartSegment();

            int startIndex = textModel.getSelectionStartIndex();
            MarkupNode endNode = textModel.getSelectionEndNode();
            textModel.getSelectionEndSegment();

            int endIndex = textModel.getSelectionEndIndex();

            // Existing highlights are cleared first so lines outside the new selection keep none.
            for (int i = 0; i < lines.size(); i++) {
                ButtonState line = lines.get(i);
                line.clearHighlight();
            }

            int reStart = -1;
            int reStartLine = -1;
            int reStartChild = -1;
            int reStartOffset = -1;

            // Takes the first run, in line order, whose node is the selection-start node and whose
            // index range covers the start index; the loops stop once a match is found.
            for (int k = 0; k < lines.size() && reStart < 0; k++) {
                ButtonState line = lines.get(k);
                line.clearHighlight();
                // On lines after the first the covered range begins one index later and the local
                // index is reduced by one: a run starting at 10 on the second line maps index 12
                // to local index 1.
                int startX = k == 0 ? 0 : UNIT;

                ArrayList<AbstractSpan> segments = line.getChildren();

                for (int j = 0; j < segments.size() && reStartOffset < 0; j++) {
                    AbstractSpan seg = segments.get(j);

                    if (seg.getParent() == startNode) {
                        boolean beforeSelectionStart = startIndex < seg.getStartIndex() + startX;
                        boolean afterSelectionEnd = startIndex > seg.getEndIndex();

                        if (!beforeSelectionStart && !afterSelectionEnd) {
                            int localIndex = startIndex - seg.getStartIndex() - startX;
                            // Converts the local character index into a pixel offset along the
                            // line using the block's metrics.
                            reStartOffset = line.offsetOf(getTextMetrics(), seg, localIndex);
                            reStart = k;
                            reStartLine = j;
                            reStartChild = localIndex;
                        }
                    }
                }
            }

            int selStart = -1;
            int selStartLine = -1;
            int selStartChild = -1;
            int selStartOffset = -1;

            // The same search for the selection end; the line where it is found becomes focusLine.
            for (int k = 0; k < lines.size() && selStart < 0; k++) {
                ButtonState line = lines.get(k);
                line.clearHighlight();
                int startX = k == 0 ? 0 : UNIT;

                ArrayList<AbstractSpan> segments = line.getChildren();

                for (int j = 0; j < segments.size() && selStartOffset < 0; j++) {
                    AbstractSpan seg = segments.get(j);

                    if (seg.getParent() == endNode) {
                        boolean beforeSelectionStart = endIndex < seg.getStartIndex() + startX;
                        boolean afterSelectionEnd = endIndex > seg.getEndIndex();

                        if (!beforeSelectionStart && !afterSelectionEnd) {
                            int localIndex = endIndex - seg.getStartIndex() - startX;
                            selStartOffset = line.offsetOf(getTextMetrics(), seg, localIndex);
                            selStart = k;
                            selStartLine = j;
                            selStartChild = localIndex;
                            focusLine = line;
                        }
                    }
                }
            }

            // Highlights need both ends found; lines from the start line through the end line are
            // visited, and when the start line comes after the end line the loop body never runs.
            if (reStart >= 0 && selStart >= 0) {
                for (int k = reStart; k <= selStart; k++) {
                    boolean absolutePosition;
                    int selStop;
                    int selStart1;
                    ButtonState line = lines.get(k);

                    // First line of a multi-line selection: from the start offset to the line's
                    // end.
                    if (k == reStart && reStart < selStart) {
                        selStart1 = reStartOffset;
                        selStop = line.offsetOf(getTextMetrics(), line.getLastChild(), line.getLength()) - reStartOffset;
                        absolutePosition = false;
                    } else if (reStart < k && k < selStart) {
                        selStart1 = 0;
                        selStop = line.offsetOf(getTextMetrics(), line.getLastChild(), line.getLength());
                        absolutePosition = false;
                    } else if (k == selStart && reStart < selStart) {
                        selStart1 = 0;
                        selStop = line.offsetOf(getTextMetrics(), line.getChild(selStartLine), selStartChild);
                        absolutePosition = false;
                    } else if (reStart == selStart) {
                        selStart1 = reStartOffset;
                        selStop = Math.max(selStartOffset - reStartOffset, UNIT);
                        absolutePosition = selStop <= UNIT;
                    } else {
                        continue;
                    }

                    // scroll the line horizontally so the selection start stays visible
                    int particleWidth = owner.getAppearance().getContentWidth();
                    // Pixel offset of the line's end. The line end left inside the view aligns it
                    // with the right edge; a start left of the view scrolls so the start sits at
                    // 0; a start past the right edge moves it to the edge. View 100, scroll 0,
                    // start 150, end 300 gives -50.
                    int maxOffset = line.offsetOf(getTextMetrics(), line.getLastChild(), line.getLength());

                    if (maxOffset < Math.abs(scrollX) + particleWidth) {
                        scrollX = particleWidth - maxOffset;
                    } else if (reStartOffset < Math.abs(scrollX)) {
                        scrollX = -reStartOffset;
                    } else if (reStartOffset > particleWidth + Math.abs(scrollX)) {
                        scrollX = particleWidth - reStartOffset;
                    }

                    // Scrolling is held at zero or below, so content never shifts right of its
                    // origin.
                    scrollX = Math.min(scrollX, 0);

                    int segmentCount = line.childCount();

                    // The scroll is added to each run's current x on the line.
                    for (int i = 0; i < segmentCount; i++) {
                        AbstractSpan segment = line.getChild(i);
                        segment.setX(segment.getX() + scrollX);
                    }

                    // The highlight start is shifted by the scroll, moved back one pixel, and kept
                    // at least one.
                    line.addHighlight(Math.max((selStart1 + scrollX) - UNIT, UNIT), selStop, absolutePosition);
                }
            }
        }

        renderDirty = false;
    }

    /**
     * Closes the current line and returns a fresh one, or returns null after truncating when no
     * further line may be added. Closing sets the line's y, justifies it if needed, aligns its x
     * and keeps or drops it by height; offset.x is reset to pos.
     */
    private ButtonState startNewLine(ButtonState currentLine, boolean lineWrapped, Point offset, int pos, TabsAlignment currentAlignment) {
        offset.x = pos;

        if (currentLine != null) {
            offset.y -= currentLine.getHeight();
            currentLine.setY(offset.y);

            // Justification applies only to lines broken by wrapping in multiline mode, never to
            // lines ended by an explicit newline.
            if (justified && multiline && lineWrapped) {
                AbstractSpan seg = currentLine.getLastChild();

                if (seg != null && seg.getMode() == ElementType.TEXT) {
                    TextSegment segEl = (TextSegment) seg;
                    String str = segEl.getText();

                    // A single trailing space on the last text run is removed and the run's width
                    // and the line's width are recomputed from the trimmed text.
                    if (str != null && str.endsWith(" ")) {
                        str = str.substring(0, str.length() - 1);
                        segEl.setText(str);

                        int lineWidth = currentLine.getWidth();
                        int segWidth = segEl.getWidth();
                        TextMetrics fontInfo = segEl.getFontInfo();

                        if (fontInfo == null) {
                            fontInfo = getTextMetrics();
                        }

                        str = segEl.getText();
                        segWidth = fontInfo.stringWidth(str);

                        segEl.setWidth(fontInfo.stringWidth(str));
                        currentLine.recomputeWidth();
                        lineWidth = currentLine.getWidth();
                        segWidth = 0;
                    }
                }

                // Counts spaces in each text run, stores the count as the run's level, and stores
                // the line's total as the line's level.
                int offsetRemaining = 0;
                ArrayList<AbstractSpan> children = currentLine.getChildren();

                for (AbstractSpan child : children) {
                    if (child.getMode() != ElementType.TEXT) {
                        continue;
                    }

                    TextSegment childEl = (TextSegment) child;
                    char[] segChars = childEl.getChars();

                    if (segChars == null) {
                        continue;
                    }

                    int segOffset = StringCodec.countChar(' ', segChars);
                    childEl.setLevel(segOffset);
                    offsetRemaining += segOffset;
                }

                currentLine.setLevel(offsetRemaining);
            }

            currentLine.setX(currentLine.getParent().getAlignedX(currentLine.getWidth(), getOrientedWidth()));
            // The line fits when the total height so far is within the oriented height: with
            // height 40 and 16-pixel lines, two lines (32) fit and a third (48) does not.
            boolean fits = -offset.y <= getOrientedHeight();

            // A line that does not fit is dropped, except in multiline interactive blocks, which
            // keep every line.
            if (!fits && !isMultilineInteractive()) {
                currentLine.release();
            } else {
                lines.add(currentLine);
            }

            // Layout continues only in multiline mode and only while lines fit, or always when
            // interactive; otherwise the last kept line is truncated and null tells layoutLines to
            // stop.
            if (multiline && (isMultilineInteractive() || fits)) {
                currentLine = ButtonState.borrow();
                currentLine.setParent(currentAlignment);
            } else {
                truncateLastLine();
                positionDirty = false;
                return null;
            }
        } else {
            // No line yet: this is the first line of the layout and nothing is closed.
            currentLine = ButtonState.borrow();
            currentLine.setParent(currentAlignment);
        }

        return currentLine;
    }

    // Truncate line by adding or editing a child string element with a trailing ellipsis
    private void truncateLastLine() {
        // Walks the last line's runs from the end, removing each one until a text run can take the
        // ellipsis; that run is cut to fit and the ellipsis is appended after it.
        if (lines.isEmpty()) {
            return;
        }

        textReduced = true;
        ButtonState lastLine = lines.get(lines.size() - 1);

        if (lastLine != null) {
            int child = lastLine.childCount();

            while (child > 0) {
                AbstractSpan segment = lastLine.getChild(--child);

                if (segment.getMode() == ElementType.TEXT) {
                    TextSegment textSegment = (TextSegment) segment;
                    TextMetrics fontData = textSegment.getFontInfo();

                    if (fontData == null) {
                        fontData = getTextMetrics();
                    }

                    if (fontData != null) {
                        int ellipsisWidth = fontData.stringWidth(ELLIPSIS);
                        // Room left for this run is from its x to the block's oriented width; a
                        // run with less room than the ellipsis is removed.
                        int availableWidth = getOrientedWidth() - textSegment.getX();

                        if (availableWidth >= ellipsisWidth) {
                            // Characters of the run's whole source node text are measured one at a
                            // time until the next would pass the room minus the ellipsis: room 60,
                            // ellipsis 12 and 10-pixel characters give 4 characters.
                            char[] chars = textSegment.getParent().getText().toCharArray();
                            int w = 0;
                            int len = 0;

                            for (int k = 0; k < chars.length; ++k) {
                                int cw = fontData.charWidth(chars[k]);

                                if (w + cw > (availableWidth - ellipsisWidth)) {
                                    break;
                                }

                                w += cw;
                                len++;
                            }

                            String s = textSegment.getParent().getText().substring(0, len);
                            int segmentWidth = fontData.stringWidth(s);

                            // The prefix is accepted when its measured width is at most five more
                            // than the available width.
                            if (availableWidth - segmentWidth + 5 >= 0) {
                                textSegment.setText(s);
                                textSegment.setWidth(segmentWidth);

                                // Cutting the run changes the line's width, so the line is
                                // re-aligned before the ellipsis position is computed.
                                lastLine.recomputeWidth();
                                lastLine.setX(lastLine.getParent().getAlignedX(lastLine.getWidth(), getOrientedWidth()));

                                // The ellipsis is its own run with no source node and indices 0 to
                                // 0, placed right after the cut run and copying its font, colour,
                                // target, underline and centering.
                                TextSegment newSegment = lastLine.addTextRun(ELLIPSIS, null, 0, 0, textSegment.getX() + segmentWidth, ellipsisWidth);
                                newSegment.setFontInfo(fontData);
                                newSegment.setColor(textSegment.getColor());
                                newSegment.setTarget(textSegment.getResolvedTarget());
                                newSegment.setUnderline(textSegment.isUnderline());
                                newSegment.setCentered(textSegment.isCentered());
                                break;
                            }
                        }
                    }
                }

                // Reached for non-text runs and for text runs that cannot take the ellipsis; if
                // none can, every run is removed and textReduced still stays true.
                lastLine.removeChild(child);
            }
        }
    }

    //------------------------------------------------------------------------

    @Override
    public Iterator<ButtonState> iterator() {
        // Iterates the live list; calling layoutLines or releaseLines during iteration changes the
        // list under the iterator.
        return lines.iterator();
    }

    //------------------------------------------------------------------------

    public void clean() {
        // Releases all lines, cleans the model, restores default style and orientation and
        // detaches the owner; sizes, width limits, interactivity flags, dirty flags and scrollX
        // keep their values.
        releaseLines();
        textModel.clean();
        justified = false;
        color = Color.BLACK;
        horizontalAlignment = TabsAlignment.WEST;
        verticalAlignment = TabsAlignment.NORTH;
        orientation = TextOrientation.EAST;
        owner = null;
    }

    /**
     * Returns the same object as getOwner.
     */
    public Element6 getHost() {
        return owner;
    }

    /**
     * Stored and returned as given; nothing in this class reads it.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
