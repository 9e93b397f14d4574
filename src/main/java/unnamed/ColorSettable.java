/*
 * Lets a tagged element take a color along with an optional string value.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ColorSettable extends PestTag {
	public void setColor(Color2 color, @Nullable String value);
}
