/*
 * Wraps a WindowMode key so that its text form is the localized string looked up by key.name().
 */
package unnamed;

public class LocalizedName {
	final WindowMode key;
	
	LocalizedName(WindowMode key) {
		this.key = key;
	}
	
	@Override
	public String toString() {
		return LocalizationManager.getInstance().getString(key.name());
	}
}
