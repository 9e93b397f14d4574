package unnamed;

// Keeps the channel value at no less than 230/255.
class ChannelClampListener implements ChannelValueListener
{
	/**
	 * Panel whose channels are corrected when a value drops too low.
	 */
	final ChannelPanel owner;

	ChannelClampListener(ChannelPanel owner)
	{
		this.owner = owner;
	}

    @Override
    public boolean onChannelChanged(int index, float value)
    {
        // Lower values are raised to the floor; higher ones are kept. Always accepts the change.
        if(value < 0.9019608F)
            owner.channels.setChannel(index, 0.9019608F);
        return true;
    }
}
