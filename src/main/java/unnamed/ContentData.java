package unnamed;

/**
 * The content of a content message: the content value, laid out as ContentDecoder reads it.
 */
public class ContentData extends ContentDecoder {
}
