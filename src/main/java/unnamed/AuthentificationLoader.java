package unnamed;

/**
 * Singleton loader for authentication requests. Parsing is handled by
 * AuthentificationResponseParser.
 */
public class AuthentificationLoader
  extends Loader<AuthCredentials, AuthentificationResponseParser>
{
  public static final AuthentificationLoader INSTANCE = new AuthentificationLoader();
  
  /**
   * The endpoint is read from the "gameAuthentificationSOAPUrl" message once, when INSTANCE is
   * created at class load.
   */
  private AuthentificationLoader()
  {
    super(Messages.getInstance().getString("gameAuthentificationSOAPUrl", null), new AuthentificationResponseParser());
  }
  
  /**
   * The key is wrapped in AuthCredentials and passed to the inherited enqueue.
   */
  public void requestAuthentification(String apiKey)
  {
    enqueue(new AuthCredentials(apiKey));
  }
  
  @Override
  public String toString()
  {
    return "AuthentificationLoader{}";
  }
}
