/*
 * A slot bound to one character sheet, whose id is set through the base class during construction.
 */
package unnamed;

public class TypedSlot extends BaseSlot {

    private final CharacterSheet sheet;

    public TypedSlot(CharacterSheet sheet, int id) {
        this.sheet = sheet;
        setId(id);

    }

    public CharacterSheet getSheet() {
        return sheet;
    }
}
