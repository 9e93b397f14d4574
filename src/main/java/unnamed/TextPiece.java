package unnamed;

/**
 * A piece of text of a markup: its text, its index, its line spacing and alignment, its font and
 * the name of its colour (TextElement6, the plain one, has none of these set). Pieces are copied
 * with clone.
 */
public interface TextPiece extends Cloneable {

	/**
	 * Redeclared here because Object.clone is protected, so callers can copy a piece through this
	 * interface.
	 */
	Object clone();

	String getText();

	int getLineSpacing();

	CharReader getFontSpec();

	int getAlignment();

	String getColorName();

	int getIndex();
}
