/*
 * Two-valued source kind: None or Resource.
 */
package unnamed;

public enum SourceType {
   None,
   Resource;
}
