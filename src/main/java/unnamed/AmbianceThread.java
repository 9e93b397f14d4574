/*
 * Background loop that, while setRunning(true) is in effect, passes the current time in
 * milliseconds to the manager's tick about every 10 ms; throwables are logged and interrupts
 * ignored, so the loop never ends.
 */
package unnamed;

class AmbianceThread extends Thread
{
	private boolean					running	= false;
	final AmbientSoundManager manager;

	AmbianceThread(AmbientSoundManager manager)
	{
		super();
		this.manager = manager;
	}

	public void setRunning(boolean running)
	{
		this.running = running;
	}

	@Override
	public void run()
	{
		while (true)
		{
			if (running)
			{
				try
				{
					this.manager.tick(System.currentTimeMillis());
				}
				catch (Throwable t)
				{
					AmbientSoundManager.log.warn("Exception dans le Thread de moteur d'ambiance.", t);
				}
			}

			try
			{
				Thread.sleep(10);
			}
			catch (InterruptedException e1)
			{
			}
		}
	}
}
