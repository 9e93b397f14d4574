package unnamed;

/**
 * The regions a player may choose (RegionSettings; the name of each is the localized
 * "region." + its name). Only WESTERN, the default, is named by the project's files.
 */
public enum RegionType {
    /**
     * Its name builds the key "region.WESTERN", so renaming it changes the key.
     */
    WESTERN
}
