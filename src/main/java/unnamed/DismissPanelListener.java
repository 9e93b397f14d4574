/*
 * Closes the panel on the first mouse click outside it. It hides the panel, clears the selected
 * building in both BuildingEditor and the "selectedBuilding" property, then unregisters itself.
 * Clicks inside change nothing, and both paths return false.
 */
package unnamed;

final class DismissPanelListener
    implements ElementFilterListener
{
    final ContainerWidget panel;

    DismissPanelListener(ContainerWidget panel)
    {
        this.panel = panel;
    }

    @Override
    public boolean accepts(ActionEvent event)
    {
        // Clicks inside the panel keep it open
        if(event.getTarget().isInside((Widget)panel))
        {
            return false;
        }

        panel.setVisible(false);
        BuildingEditor.selectedBuilding = null;
        PropertyBus.getInstance().setProperty("selectedBuilding", null);
        InterfaceRoot.getInstance().removeListener(DragType.MOUSE_CLICKED, this, true);
        return false;
    }
}
