package unnamed;

public interface ActionListener2
{
	/**
	 * Implementations receive one integer and one string code for each response.
	 */
	void onResponse(int i, String code);
}
