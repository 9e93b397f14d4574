/*
 * Holds a key string and exposes it as a view with one parameter container of the authentication
 * type, with the key stored under sKey. Equality and hashing go by the key alone.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public class AuthCredentials
	implements ViewProvider
{
	private static final String AUTH_TYPE = "Authentification";
	private static final String KEY = "sKey";

	private final String keyValue;

	public AuthCredentials(@NotNull String keyValue)
	{
		this.keyValue = keyValue;
	}

	@Override
	public View getView()
	{
		ParameterContainer container = new ParameterContainer(AUTH_TYPE);
		container.setParameter(KEY, keyValue);

		View view = new View();
		view.addContainer(container);
		return view;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		// Comparing getClass means a subclass instance never equals an AuthCredentials.
		if ((o == null) || (getClass() != o.getClass()))
		{
			return false;
		}

		AuthCredentials that = (AuthCredentials) o;

		return keyValue.equals(that.keyValue);

	}

	@Override
	public int hashCode()
	{
		return keyValue.hashCode();
	}

	@Override
	public String toString()
	{
		return "Authentification{" +
			   "m_key='" + keyValue + '\'' +
			   '}';
	}
}
