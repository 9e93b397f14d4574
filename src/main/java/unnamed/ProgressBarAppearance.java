/*
 * Holds a progress bar's look and pushes it to the attached widget only when that widget is a
 * ProgressBar. The look is made of fill and border colors, nine sprites, inner border insets and
 * an inner anchor. Elements arrive through addElement, which files sprites by compass position and
 * color elements by name, and attributes arrive through setXMLAttribute. Each setter calls its
 * update method, and setWidget replays them, so elements may come before or after the widget.
 * release removes the stored elements, while clearWidgets only drops the references.
 */
package unnamed;

import java.awt.Insets;

public class ProgressBarAppearance extends Appearance
{
	public static final String TAG = "progressBarAppearance";

	public static final String PROGRESS_BAR_NAME = "progressBar";
	public static final String PROGRESS_BORDER_NAME = "progressBarBorder";

	private ColorElement progressBarFill;
	private ColorElement progressBarBorderWidget;

	private Insets innerBorder;
	private CompassAnchor position;

	/**
	 * Nine sprite slots are indexed row by row from the top-left, matching the grid drawn above
	 * updatePixmaps.
	 */
	private Sprite[] pixmaps;

	public ProgressBarAppearance()
	{
		progressBarFill = null;
		progressBarBorderWidget = null;
		innerBorder = null;
		position = CompassAnchor.CENTER;
		pixmaps = new Sprite[9];
	}

	@Override
	public String getTag()
	{
		return TAG;
	}

	@Override
	public void addElement(Widget widget)
	{
		if (widget instanceof Sprite)
		{
			final Sprite pixmap = (Sprite)widget;
			// For example, a SOUTH_EAST sprite lands in slot 8; any other position is not stored
			// here but still reaches the superclass.
			switch (pixmap.getPosition())
			{
				case NORTH_WEST:
					pixmaps[0] = pixmap;
					break;

				case NORTH:
					pixmaps[1] = pixmap;
					break;

				case NORTH_EAST:
					pixmaps[2] = pixmap;
					break;

				case WEST:
					pixmaps[3] = pixmap;
					break;

				case CENTER:
					pixmaps[4] = pixmap;
					break;

				case EAST:
					pixmaps[5] = pixmap;
					break;

				case SOUTH_WEST:
					pixmaps[6] = pixmap;
					break;

				case SOUTH:
					pixmaps[7] = pixmap;
					break;

				case SOUTH_EAST:
					pixmaps[8] = pixmap;
					break;

				default:
					break;
			}
			updatePixmaps();
		}
		else if (widget instanceof ColorElement)
		{
			final ColorElement color = (ColorElement)widget;
			// An unnamed color element is taken as the fill color
			if (color.getName() == null || color.getName().equalsIgnoreCase(PROGRESS_BAR_NAME))
			{
				// A name match for the fill ignores case, while the border name below must match
				// exactly; a named element matching neither is only passed to the superclass.
				color.addEventListener(DragType.COLOR_CHANGED, new ColorFillListener(this), false);
				progressBarFill = (ColorElement)widget;
				updateColors();
			}
			else if (color.getName().equals(PROGRESS_BORDER_NAME))
			{
				color.addEventListener(DragType.COLOR_CHANGED, new ColorBorderListener(this), false);
				progressBarBorderWidget = (ColorElement)widget;
				updateColors();
			}
		}
		// Every widget, recognised or not, is also registered with the superclass.
		super.addElement(widget);
	}

	@Override
	public void setWidget(PlacedWidget w)
	{
		super.setWidget(w);
		// When a fill color exists only the colors are pushed, and otherwise only the sprites, so
		// a bar with both gets no sprites here.
		if (progressBarFill != null)
			updateColors();
		else
			updatePixmaps();
		updateInnerBorder();
		updateInnerPosition();
	}

	public void setPosition(CompassAnchor position)
	{
		this.position = position;
		updateInnerPosition();
	}

	public void setInnerBorder(Insets innerBorder)
	{
		// A copy of the insets is stored, so later edits to the caller's object have no effect;
		// null clears it, and updateInnerBorder then leaves the bar's current border as it is.
		if (innerBorder == null)
			this.innerBorder = null;
		else
			this.innerBorder = new Insets(innerBorder.top, innerBorder.left, innerBorder.bottom, innerBorder.right);

		updateInnerBorder();
	}

	public Insets getInnerBorder()
	{
		return innerBorder;
	}

	@Override
	public void release()
	{
		super.release();
		detachMainWidgets();
		detachPixmaps();
	}

	/**
	 * Updates the pixmaps of the ProgressBar connected to this appearance.
	 * <p>The pixmaps are laid out like this:
	 * <pre>
	 * +---+-------+---+
	 * | 0 |   1   | 2 |
	 * +---+-------+---+
	 * | 3 |   4   | 5 |
	 * +---+-------+---+
	 * | 6 |   7   | 8 |
	 * +---+-------+---+</pre>
	 * Nothing is done without a center pixmap. If both corners 0 and 8 are set, all nine pixmaps are used; if neither
	 * is set, the center pixmap is used for every part.</p>
	 */
	public void updatePixmaps()
	{
		if (getWidget() == null)
			return;
		if (!(getWidget() instanceof ProgressBar))
			return;
		if (pixmaps[4] == null)
			return;
		// Only corners 0 and 8 decide the mode: with exactly one of them set, no call is made, so
		// sprites in slots 0 and 4 alone leave the bar unchanged.
		if (pixmaps[0] != null && pixmaps[8] != null)
			((ProgressBar)getWidget()).setPixmaps(pixmaps[0], pixmaps[1], pixmaps[2], pixmaps[3], pixmaps[4], pixmaps[5], pixmaps[6], pixmaps[7], pixmaps[8]);
		else if (pixmaps[0] == null && pixmaps[8] == null)
			((ProgressBar)getWidget()).setPixmaps(pixmaps[4], pixmaps[4], pixmaps[4], pixmaps[4], pixmaps[4], pixmaps[4], pixmaps[4], pixmaps[4], pixmaps[4]);
	}

	private void updateInnerBorder()
	{
		if (innerBorder == null)
			return;
		if (getWidget() == null)
			return;
		if (!(getWidget() instanceof ProgressBar))
			return;

		((ProgressBar)getWidget()).setInnerBorder(innerBorder);
	}

	private void updateInnerPosition()
	{
		// instanceof is false for a null widget, so no separate null check is needed.
		if (!(getWidget() instanceof ProgressBar))
			return;
		((ProgressBar)getWidget()).setInnerPosition(position);
	}

	final void updateColors()
	{
		if (getWidget() == null)
			return;
		if (!(getWidget() instanceof ProgressBar))
			return;

		ProgressBar progressBar = (ProgressBar)getWidget();
		// Each color is applied under the same name constant that identified its element in
		// addElement.
		if (progressBarFill != null)
			progressBar.setColor(progressBarFill.getColor(), PROGRESS_BAR_NAME);
		if (progressBarBorderWidget != null)
			progressBar.setColor(progressBarBorderWidget.getColor(), PROGRESS_BORDER_NAME);
	}

	private void detachMainWidgets()
	{
		if (progressBarFill != null)
		{
			removeElement(progressBarFill);
			progressBarFill = null;
		}
		if (progressBarBorderWidget != null)
		{
			removeElement(progressBarBorderWidget);
			progressBarBorderWidget = null;
		}
	}

	private void detachPixmaps()
	{
		for (int i=0; i<pixmaps.length; i++)
			if (pixmaps[i] != null)
			{
				removeElement(pixmaps[i]);
				pixmaps[i] = null;
			}
	}

	@Override
	public void copyTo(UiElement appearance)
	{
		// The target must be a ProgressBarAppearance or the cast throws; a null innerBorder is not
		// copied, so the copy keeps its own.
		ProgressBarAppearance copy = (ProgressBarAppearance)appearance;
		if (innerBorder != null)
			copy.setInnerBorder(innerBorder);
		copy.setPosition(position);
		super.copyTo(appearance);
	}

	@Override
	public void resetToDefaults()
	{
		super.resetToDefaults();
		// Only position is reset, and the attached bar keeps its old anchor until a later
		// updateInnerPosition call.
		position = CompassAnchor.CENTER;
	}

	@Override
	public void clearWidgets()
	{
		super.clearWidgets();
		progressBarFill = null;
		progressBarBorderWidget = null;
		for (int i=0; i<pixmaps.length; i++)
			pixmaps[i] = null;
	}

	/**
	 * Attribute names are matched by hash code alone in setXMLAttribute.
	 */
	public static final int INNER_BORDER_HASH = "innerBorder".hashCode();
	public static final int POSITION_HASH = "position".hashCode();

	@Override
	public boolean setXMLAttribute(int hashCode, String value, XmlAttributeParser parser)
	{
		// true means the attribute was handled here; unknown names are left to the superclass's
		// answer.
		if (hashCode == INNER_BORDER_HASH)
			setInnerBorder(parser.parseInsets(value));
		else if (hashCode == POSITION_HASH)
			setPosition(CompassAnchor.parse(value));
		else
			return super.setXMLAttribute(hashCode, value, parser);

		return true;
	}
}
