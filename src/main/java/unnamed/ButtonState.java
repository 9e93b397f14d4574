/*
 * Holds one row of spans (text runs and glyphs) with a bounding rectangle, an optional highlight
 * and parent and level links, and is recycled through a shared pool. Callers get instances through
 * borrow and hand them back through release. Adding or removing a child keeps bounds.width equal
 * to the sum of child widths, and offsetOf walks the children to turn an index inside one span
 * into an offset along the whole row.
 */
package unnamed;

import java.awt.Rectangle;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class ButtonState implements Resettable {

	private static final Logger logger = Logger.getLogger(ButtonState.class);
	/**
	 * Shared by every instance; borrow takes from it, and release returns to whichever pool is
	 * recorded in borrowedFrom.
	 */
	private static final EffectAreaPool pool = new NamedPool(new StateFactory5());
	/**
	 * Null for instances built after a failed borrow, which makes release reset them in place
	 * instead of returning them to a pool.
	 */
	private EffectAreaPool borrowedFrom;
	private final ArrayList<AbstractSpan> children = new ArrayList<>();
	private VisibleWidget highlight = null;
	private final Rectangle bounds = new Rectangle();
	private int offset = 0;
	private TabsAlignment parent;
	private int level;

	ButtonState() {
	}

	/**
	 * If the pool throws, a new unpooled instance is built and given default values, so the caller
	 * still receives a usable object.
	 */
	public static ButtonState borrow() {
		ButtonState state;
		try {
			state = (ButtonState) pool.borrow();
			state.borrowedFrom = pool;
		} catch (Exception e) {
			logger.error("Probl\u00e8me au borrowObject.");
			state = new ButtonState();
			state.resetDefaults();
		}

		return state;
	}

	public void release() {
		try {
			if (this.borrowedFrom != null) {
				this.borrowedFrom.giveBack(this);
			} else {
				this.reset();
			}
		} catch (Exception e) {
			logger.warn("Probl\u00e8me lors du retour dans un pool", e);
			this.reset();
		}

	}

	/**
	 * Adds each preceding child's end position at its full length, then the end position for index
	 * inside span. For example, with children whose full ends are 5 and 7, span as the second
	 * child and index giving 3, the result is 5 + 3 = 8. If span is not a child, the total for all
	 * children is returned.
	 */
	public int offsetOf(TextRenderer renderer, AbstractSpan span, int index) {
		int offset = 0;

		for (int i = 0; i < this.children.size(); ++i) {
			AbstractSpan child = this.children.get(i);
			if (child == span) {
				return offset + child.findEnd(renderer, index);
			}

			offset += child.findEnd(renderer, child.getLength());
		}

		return offset;
	}

	public TextSegment addText(String text, int x, int width) {
		return this.addTextRun(text, null, 0, 0, x, width);
	}

	public TextSegment addTextRun(String text, MarkupTextNode element, int startIndex, int endIndex, int x, int width) {
		TextSegment segment = new TextSegment();
		segment.setOwner(this);
		segment.setText(text);
		segment.setTextElement(element);
		segment.setStartIndex(startIndex);
		segment.setEndIndex(endIndex);
		segment.setX(x);
		segment.setWidth(width);
		this.appendChild(segment);
		return segment;
	}

	public ImageTextElement addGlyph(MarkupImageNode image, int x) {
		ImageTextElement element = new ImageTextElement();
		element.setOwner(this);
		element.setImageData(image);
		element.setX(x);
		this.appendChild(element);
		return element;
	}

	/**
	 * Keeps bounds.width as the running sum of child widths: adding widths 10 and 15 gives 25, and
	 * removeChild(0) then leaves 15.
	 */
	private void appendChild(AbstractSpan child) {
		this.bounds.width += child.getWidth();
		this.children.add(child);
	}

	public void removeChild(int index) {
		AbstractSpan removed = this.children.remove(index);
		this.bounds.width -= removed.getWidth();
	}

	public void clearChildren() {
		this.children.clear();
		this.bounds.width = 0;
		this.clearHighlight();
	}

	public void clearHighlight() {
		this.highlight = null;
	}

	public VisibleWidget getHighlight() {
		return this.highlight;
	}

	public void addHighlight(int x, int width, boolean visible) {
		this.highlight = new VisibleWidget();
		this.highlight.setOwner(this);
		this.highlight.setX(x);
		this.highlight.setWidth(width);
		this.highlight.setVisible(visible);
	}

	public Rectangle getBounds() {
		return this.bounds;
	}

	public int getX() {
		return this.bounds.x;
	}

	public void setX(int x) {
		this.bounds.x = x;
	}

	public int getY() {
		return this.bounds.y;
	}

	public void setY(int y) {
		this.bounds.y = y;
	}

	public int getHeight() {
		return this.bounds.height;
	}

	public void setHeight(int height) {
		this.bounds.height = height;
	}

	public int getWidth() {
		return this.bounds.width;
	}

	public int getOffset() {
		return this.offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public TabsAlignment getParent() {
		return this.parent;
	}

	public void setParent(TabsAlignment parent) {
		this.parent = parent;
	}

	public boolean isEmpty() {
		return this.children.isEmpty();
	}

	public int getLevel() {
		return this.level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int childCount() {
		return this.children.size();
	}

	public AbstractSpan getChild(int index) {
		return this.children.get(index);
	}

	public AbstractSpan getFirstChild() {
		return !this.children.isEmpty() ? this.children.get(0) : null;
	}

	public AbstractSpan getLastChild() {
		return !this.children.isEmpty() ? this.children.get(this.children.size() - 1) : null;
	}

	public int getLength() {
		int length = 0;

		for (int i = 0; i < this.children.size(); ++i) {
			length += this.children.get(i).getLength();
		}

		return length;
	}

	/**
	 * Rebuilds the width from scratch, for when a child's width changes after it was added.
	 */
	public void recomputeWidth() {
		this.bounds.width = 0;
		for (AbstractSpan child : this.children) {
			this.bounds.width += child.getWidth();
		}

	}

	public final ArrayList<AbstractSpan> getChildren() {
		return this.children;
	}

	@Override
	public void resetDefaults() {
		this.offset = 0;
	}

	/**
	 * Clears layout state but leaves offset untouched; offset is zeroed only by resetDefaults.
	 */
	@Override
	public void reset() {
		this.children.clear();
		this.highlight = null;
		this.bounds.setBounds(0, 0, 0, 0);
		this.parent = null;
		this.level = 0;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		int size = this.children.size();

		for (int i = 0; i < size; ++i) {
			builder.append(this.children.get(i).toString());
		}

		return builder.toString();
	}

}
