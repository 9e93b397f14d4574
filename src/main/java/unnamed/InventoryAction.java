/*
 * Keeps a BaseActiveEffect in an ObjectHolder along with a label and slot; constructing the holder
 * stamps the effect with the action id and sign and then initializes it.
 */
package unnamed;

/**
 * An action in a holder around a BaseActiveEffect, with a label and a slot.
 */
public class InventoryAction extends ObjectHolder<BaseActiveEffect> {
    /**
     * -1 marks no action; each ACTION_ID_ constant equals the number in its name, and the ids skip
     * values after 1018.
     */
    public static final int ACTION_NONE = -1;
    public static final int ACTION_ID_1000 = 1000;
    public static final int ACTION_ID_1001 = 1001;
    public static final int ACTION_ID_1002 = 1002;
    public static final int ACTION_ID_1003 = 1003;
    public static final int ACTION_ID_1004 = 1004;
    public static final int ACTION_ID_1005 = 1005;
    public static final int ACTION_ID_1006 = 1006;
    public static final int ACTION_ID_1007 = 1007;
    public static final int ACTION_ID_1008 = 1008;
    public static final int ACTION_ID_1009 = 1009;
    public static final int ACTION_ID_1010 = 1010;
    public static final int ACTION_ID_1011 = 1011;
    public static final int ACTION_ID_1012 = 1012;
    public static final int ACTION_ID_1013 = 1013;
    public static final int ACTION_ID_1014 = 1014;
    public static final int ACTION_ID_1015 = 1015;
    public static final int ACTION_ID_1016 = 1016;
    public static final int ACTION_ID_1017 = 1017;
    public static final int ACTION_ID_1018 = 1018;
    public static final int ACTION_ID_1029 = 1029;
    public static final int ACTION_ID_1031 = 1031;
    public static final int ACTION_ID_1032 = 1032;
    public static final int ACTION_ID_1033 = 1033;
    public static final int ACTION_ID_1035 = 1035;
    public static final int ACTION_ID_1039 = 1039;
    public static final int ACTION_ID_1041 = 1041;
    private String label;
    /**
     * Slot number given at construction; no setter changes it.
     */
    private int slot;
    
    /**
     * The superclass receives n, the effect and its factory first; setActionId and setSign run
     * before init so init sees both values.
     */
    public InventoryAction(final int n, final BaseActiveEffect controller, final EntityFactory<BaseActiveEffect> factory, final int slot, final String label, final EffectSign sign) {
        super(n, controller, factory);
        controller.setActionId(n);
        controller.setSign(sign);
        controller.init();
        this.label = label;
        this.slot = slot;
    }
    
    @Override
    public String getLabel() {
        return this.label;
    }
    
    public int getSlot() {
        return this.slot;
    }
    
    /**
     * True when n is among the items of the effect held by this holder.
     */
    public boolean hasItem(final int n) {
        return this.getObject().getItems().contains(n);
    }
}
