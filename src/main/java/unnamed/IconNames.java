/*
 * Holds eight string keys for icons, exposed as compile-time constants of the interface.
 */
package unnamed;

public interface IconNames {
    String ICON_PICK = "iconpick";
    String ICON_PHARMA = "iconpharma";
    String ICON_REAP = "iconreap";
    String ICON_AXE = "iconaxe";
    String ICON_PICKAXE = "iconpickaxe";
    String ICON_BAG = "iconbag";
    String ICON_COLLECT = "iconcollect";
    String ICON_FIGHT = "iconfight";
}
