package com.bratenor.wakfu.client.console.command.debug;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.DeltaTimePrinter;
import unnamed.NavigationCommand;
import unnamed.Scheduler;
import unnamed.ShellController;

/**
 * Tests the scheduler's worker: a first call starts a {@link DeltaTimePrinter} every period (the
 * first argument after the command, in milliseconds, 1000 without one), which prints on the error
 * stream the time between two of its runs; a second call stops it.
 * <p>
 * The default period of 1000 ms is a guess (no file gives it); the printer itself compares its
 * delta with 1000 ms.
 */
public class WorkerTestCommand implements NavigationCommand {

	private static final long DEFAULT_PERIOD = 1000L;

	/**
	 * Non-null while a printer is scheduled; the next call stops it.
	 */
	private DeltaTimePrinter printer;

	@Override
	public void execute(final ShellController controller, final CommandNode cmd, final ArrayList<String> args) {
		if (this.printer != null) {
			// Stopping ignores any period given with this call.
			Scheduler.getInstance().unschedule(this.printer);
			this.printer = null;
			return;
		}
		long period = DEFAULT_PERIOD;
		// Index 0 is skipped; the period is the argument after it.
		if (args != null && args.size() > 1) {
			try {
				// A period of 0 or below becomes 1 ms, and a non-numeric one falls back to 1000
				// ms.
				period = Math.max(1L, Long.parseLong(args.get(1)));
			} catch (final NumberFormatException e) {
				period = DEFAULT_PERIOD;
			}
		}
		this.printer = new DeltaTimePrinter(this);
		Scheduler.getInstance().schedule(this.printer, period, -1);
	}

	@Override
	public boolean requiresAuthentication() {
		return false;
	}
}
