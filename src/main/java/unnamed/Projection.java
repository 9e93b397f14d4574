/*
 * Lists three projection choices: DEFAULT, ISOMETRIC and DIAGONAL.
 */
package unnamed;

public enum Projection
{

    DEFAULT,

    ISOMETRIC,

    DIAGONAL
}
