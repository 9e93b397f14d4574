package unnamed;

/**
 * A part of a web service's answer that holds named parts (AlmanacResponseHandler reads the almanac
 * service's answer through it; DataObject is one).
 */
public interface StructNode {
    /** The part of that name; NullNode.INSTANCE when there is none or it holds nothing. */
    DataObject get(String name);
}
