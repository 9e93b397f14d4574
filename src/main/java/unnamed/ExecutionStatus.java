/*
 * Execution status with a one-byte code per value; fromCode scans the values for a matching code
 * and returns null when none matches.
 */
package unnamed;

public enum ExecutionStatus
{
	CANCELED((byte) 0), RUNNING((byte) 1), FAILED((byte) 2), SUCCESS((byte) 3);

	private ExecutionStatus(byte code)
	{
		m_code = code;
	}

	public byte getCode()
	{
		return m_code;
	}

	private final byte m_code;

	public static ExecutionStatus fromCode(byte code)
	{
		for (ExecutionStatus value : values())
		{
			if (value.getCode() == code)
				return value;
		}

		return null;
	}
}
