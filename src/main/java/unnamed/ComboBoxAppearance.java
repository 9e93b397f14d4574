/*
 * Appearance whose getTag returns the constant "ComboBoxAppearance".
 */
package unnamed;

public class ComboBoxAppearance extends Appearance {

	public static final String TAG = "ComboBoxAppearance";

	@Override
	public String getTag() {
		return TAG;
	}
}
