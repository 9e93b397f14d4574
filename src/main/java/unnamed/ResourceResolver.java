/*
 * Single-method contract for resolving a named resource to a PropertyNode, given the current entry
 * and a merge mode.
 */
package unnamed;

public interface ResourceResolver {
  PropertyNode resolve(String resourceName, PropertyNode currentEntry, MergeMode cache);
}
