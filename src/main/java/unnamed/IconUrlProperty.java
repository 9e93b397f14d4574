/*
 * Holds a mutable icon URL as a typed property whose type code is 1.
 */
package unnamed;

public class IconUrlProperty implements TypedProperty
{
    public static final byte ICON_TYPE = 1;
    private String iconUrl;

    public IconUrlProperty (String iconUrl) {
        super();
        this.iconUrl = iconUrl;
    }
    
    public String getIconUrl () {
        return this.iconUrl;
    }
    
    public void setIconUrl (String url) {
        this.iconUrl = url;
    }
    
    @Override
    public byte getType () {
        // Returns the literal 1, which equals ICON_TYPE.
        return 1;
    }
}
