package unnamed;

/**
 * Holds a colour; ModulationColorHolder adds the colour that modulates it.
 */
public interface BaseColorHolder {
}
