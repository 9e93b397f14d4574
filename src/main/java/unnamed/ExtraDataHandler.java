/*
 * Marker interface that adds no members of its own to HandlerBase.
 */
package unnamed;

public interface ExtraDataHandler extends HandlerBase {
}
