package unnamed;

/**
 * A file handler that takes its settings as configuration entries (setSlots).
 */
public interface SelectableElement extends FileHandler {

	void setSlots(ConfigEntry[] slots);
}
