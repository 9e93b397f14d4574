/*
 * Extends the base color holder contract with a modulation color that can be set and read.
 */
package unnamed;

public interface ModulationColorHolder extends BaseColorHolder {

    void setModulationColor(Color2 color);

    Color2 getModulationColor();

}
