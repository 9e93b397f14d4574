/*
 * Holds an attribute name paired with a string value; the name is set only by the constructor,
 * while the value can be replaced later through setValue.
 */
package unnamed;

public class AttributeValue2
{
    private String attrName;
    private String value;
    
    public AttributeValue2(final String attrName, final String value) {
        super();
        this.attrName = null;
        this.value = null;
        this.attrName = attrName;
        this.value = value;
    }
    
    public String getValue() {
        return this.value;
    }
    
    public void setValue(final String value) {
        this.value = value;
    }
    
    public String getAttrName() {
        return this.attrName;
    }
}
