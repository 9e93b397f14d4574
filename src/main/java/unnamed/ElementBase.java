package unnamed;

/**
 * An element of a symbol sequence, under its parent: each element stands for one symbol
 * ({@link CharSymbolElement} for a character given at construction).
 */
public abstract class ElementBase {

	private final ElementParent parent;

	protected ElementBase(final ElementParent parent) {
		// The parent is fixed at construction; an element never moves to another parent.
		this.parent = parent;
	}

	public ElementParent getParent() {
		return this.parent;
	}

	/** The symbol the element stands for. */
	public abstract char getSymbol();
}
