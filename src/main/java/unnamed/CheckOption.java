package unnamed;

/**
 * An option a check box stands for; its name is the key of its localized text.
 */
public interface CheckOption {
    /**
     * An enum can implement this with no body, since every enum constant already has name().
     */
    String name();
}
