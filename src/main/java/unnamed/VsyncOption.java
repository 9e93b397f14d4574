/*
 * Check box option that mirrors the action map's VSync flag. attach registers it as a listener and
 * copies the current flag into the box, setValue updates the box, and detach unregisters it from
 * the old host.
 */
package unnamed;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

/**
 * Option with a check box switching vertical synchronization.
 */
public class VsyncOption
implements
    ActionComponent,
    NamedAction
{

    private final JCheckBox vsyncCheckBox = new JCheckBox("VSync", false);

    /**
     * Set by attach and cleared by detach, so it is null while detached.
     */
    ActionVisitor host;

    /** New VSync check box. */
    public VsyncOption()
    {
        vsyncCheckBox.addItemListener(new VsyncItemListener(this));
    }

    @Override
    public void attach(ActionVisitor host)
    {
        this.host = host;
        host.getActionMap().addListener(this);
        vsyncCheckBox.setSelected(host.getActionMap().isVsyncEnabled());
    }

    @Override
    public void detach(ActionVisitor oldHost)
    {
        host = null;
        oldHost.getActionMap().removeListener(this);
    }

    @Override
    public JComponent getComponent()
    {
        return vsyncCheckBox;
    }

    @Override
    public String getName()
    {
        return "Switch VSync";
    }

    @Override
    public void setValue(boolean value)
    {
        vsyncCheckBox.setSelected(value);
    }

}
