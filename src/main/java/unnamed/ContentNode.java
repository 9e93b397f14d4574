package unnamed;

/**
 * Piece of a text's content, such as a run of text, told apart by its type.
 */
public interface ContentNode {
   /**
    * Callers tell kinds of node apart by this byte.
    */
   byte getType();
}
