package unnamed;

import org.apache.log4j.Logger;

public class ConditionalApplier
{
	private static final Logger logger = Logger.getLogger(ConditionalApplier.class);
	private final Timer source;

	public ConditionalApplier(Timer source)
	{
		this.source = source;
	}

	public void apply(ActorModel model)
	{
		// A timer without duration clears the model's timer instead of applying it
		if(source.getDuration() == 0)
		    model.clearTimer();
        else
            model.setTimer(source);
	}
}
