/*
 * Implemented by anything that can hand out a TextBuilder.
 */
package unnamed;

public interface TextBuilderSource {
    TextBuilder getTextBuilder();
}
