/*
 * Element that holds a single fixed character, set at construction and returned by getSymbol.
 */
package unnamed;

public class CharSymbolElement extends ElementBase {
    private char symbol;

    public CharSymbolElement(ElementParent parent, char symbol) {
        super(parent);
        this.symbol = symbol;
    }

    @Override
    public char getSymbol() {
        return symbol;
    }
}
