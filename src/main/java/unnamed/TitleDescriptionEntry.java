/*
 * Slot holding a title, a description and two byte flags, all set in the constructor and exposed
 * only through getters.
 */
package unnamed;

public class TitleDescriptionEntry extends BaseSlot
{
  private String title;
  private String description;
  private byte flagA;
  private byte flagB;


  public TitleDescriptionEntry(String title, String description, byte flagA, byte flagB)
  {
    this.title = title;
    this.description = description;
    this.flagA = flagA;
    this.flagB = flagB;
  }


  public String getTitle()
  {
    return this.title;
  }


  public String getDescription()
  {
    return this.description;
  }


  public byte getFlagA()
  {
    return this.flagA;
  }


  public byte getFlagB()
  {
    return this.flagB;
  }
}
