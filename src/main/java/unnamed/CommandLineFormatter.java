package unnamed;

/**
 * Describes a command line for the logs.
 */
public final class CommandLineFormatter {

	private CommandLineFormatter() {
	}

	/**
	 * "Executing 'cmd' with arguments:" and one quoted argument a line; just the quoted command
	 * when it has no argument.
	 */
	public static String describe(final String[] command) {
		// A null or empty command gives an empty string.
		if (command == null || command.length == 0) {
			return "";
		}
		// For {"ls", "-l"} this gives "Executing 'ls' with arguments:", then "'-l'", each line
		// ending with the system separator.
		final StringBuilder text = new StringBuilder("Executing '").append(command[0]).append('\'');
		if (command.length > 1) {
			text.append(" with arguments:").append(System.lineSeparator());
			for (int i = 1; i < command.length; i++) {
				text.append('\'').append(command[i]).append('\'').append(System.lineSeparator());
			}
		}
		return text.toString();
	}
}
