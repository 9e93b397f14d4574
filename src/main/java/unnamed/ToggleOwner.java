package unnamed;

import javax.swing.JCheckBox;

/**
 * A debug toggle (check box); the item listeners mirroring its state keep it as their owner.
 */
public class ToggleOwner extends JCheckBox {
}
