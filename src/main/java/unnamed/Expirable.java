/*
 * Contract for a typed, timed effect that can be applied to and removed from a LoginData,
 * advanced, checked for expiry and copied.
 */
package unnamed;

public interface Expirable
{
  public int getType();

  public void setTimestamp(long time);

  public boolean isExpired();

  public void onApply(LoginData target);

  public void onRemove(LoginData target);

  public Expirable copy();

  public void advance(long time);
}
