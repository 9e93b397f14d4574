/*
 * Tree node contract built on BorderedItem, exposing children, a short level, an optional label
 * and child nodes.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface TreeNode2 extends BorderedItem {
    List<TreeChild> getChildren();

    short getLevel();

    @Nullable
    String getLabel2();

    Collection<? extends TreeNode2> getChildNodes();
}
