/*
 * Binds an element, identified by the id of the given inventory action, to up to two fighter
 * characteristics and two levels. It reads a fighter's current value for either characteristic.
 */
package unnamed;

class ElementStatBinding
{
    final int elementId;
    final FighterCharacteristic firstStat;
    final FighterCharacteristic secondStat;
    final short firstLevel;
    final short secondLevel;
    
    ElementStatBinding(final InventoryAction inventoryAction, final FighterCharacteristic firstStat, final FighterCharacteristic secondStat, final int firstLevel, final int secondLevel) {
        super();
        this.elementId = inventoryAction.getId();
        this.firstStat = firstStat;
        this.secondStat = secondStat;
        // Levels are narrowed to short, so a value above 32767 wraps; for example, 40000 becomes
        // -25536.
        this.firstLevel = (short)firstLevel;
        this.secondLevel = (short)secondLevel;
    }
    
    public int getFirstValue(final BoardTarget fighter) {
        // A null stat, a null fighter or a characteristic the fighter lacks all give 0, the same
        // result as a real value of 0.
        if (this.firstStat == null) {
            return 0;
        }
        if (fighter == null) {
            return 0;
        }
        final BoundedValue boundedValue = fighter.getCharacteristic(this.firstStat);
        if (boundedValue == null) {
            return 0;
        }
        return boundedValue.value();
    }
    
    public int getSecondValue(final BoardTarget fighter) {
        if (this.secondStat == null) {
            return 0;
        }
        if (fighter == null) {
            return 0;
        }
        final BoundedValue boundedValue = fighter.getCharacteristic(this.secondStat);
        if (boundedValue == null) {
            return 0;
        }
        return boundedValue.value();
    }
}
