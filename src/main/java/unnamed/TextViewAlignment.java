package unnamed;

/**
 * The line alignment data (Aligner) under another name.
 */
public class TextViewAlignment extends Aligner {
}
