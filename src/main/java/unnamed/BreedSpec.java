/*
 * Describes a breed by its key and a selected flag, compares two specs, and applies the breed's
 * data to a fighter by parsing the key as a short template id.
 */
package unnamed;

import org.apache.log4j.Logger;

public class BreedSpec {
    private static final Logger logger = Logger.getLogger(BreedSpec.class);

    public final String breedKey;
    public final boolean selected;

    public BreedSpec(final String breedKey, final boolean selected) {
        this.breedKey = breedKey;
        this.selected = selected;
    }

    /**
     * Both flags must match and StringCodec.areEqual must accept the keys with false as its third
     * argument; that must not be null.
     */
    public boolean sameAs(final BreedSpec that) {
        return (this.selected == that.selected) &&
               StringCodec.areEqual(this.breedKey, that.breedKey, false);
    }

    /**
     * An unknown key only logs and leaves the fighter unchanged; otherwise the same breed data is
     * applied in three steps.
     */
    public void applyBreed(final Fighter fighter) {
        final ItemDefinition breedDef = TemplateRegistry.getInstance().getDefinition(NumberParser.getShort(this.breedKey));
        if (breedDef == null) {
            BreedSpec.logger.error("breed inconnu " + this.breedKey);
            return;
        }

        BreedApplier.applyCharacteristics(breedDef.getBreedData(), fighter);
        BreedApplier.applyAptitudes(breedDef.getBreedData(), fighter);
        BreedApplier.applySpells(breedDef.getBreedData(), fighter);
    }
}
