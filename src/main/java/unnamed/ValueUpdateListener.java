/*
 * One-shot controller listener: on the first attach it copies a non-zero controller value into the
 * value set's first slot, then unregisters itself from the hub. A zero value leaves the slot as it
 * was, and detach does nothing.
 */
package unnamed;

class ValueUpdateListener implements ControllerListener
{
	final ControllerHub listener;
	final ValueSet values;
	
	ValueUpdateListener(ValueSet values, ControllerHub listener)
	{
		this.values = values;
		this.listener = listener;
    }

    @Override
    public void onAttach(BaseActiveEffect controller)
    {
        if (controller.getValue() != 0)
        {
            values.items[0] = controller.getValue();
        }
        listener.removeListener(this);
    }

    @Override
    public void onDetach(BaseActiveEffect controller)
    {
    }
}
