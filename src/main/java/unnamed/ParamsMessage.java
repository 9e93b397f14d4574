package unnamed;

/**
 * The parameters of a request sent to the server: its kind, two values, a code and a text of
 * parameters. ParamsWriter writes it.
 */
public class ParamsMessage {
	public short kind;
	public int firstValue;
	public int secondValue;
	public short code;
	/**
	 * Starts empty rather than null. The other fields start at zero.
	 */
	public String parameters = "";
}
