/*
 * Contract for console output at log, trace and error level, indented logging and prompt text.
 */
package unnamed;

public interface ConsoleLogger
{
	public void log(String msg);
	public void trace(String msg);
	public void err(String msg);
	public void logWithIndent(String msg, int indent);
	public void setPrompt(String msg);
}
