/*
 * Data provider that names five result fields but supplies no values for them.
 */
package unnamed;

public abstract class ResultFieldsBase extends BaseDataProvider {

    public ResultFieldsBase()
    {
    }
    public static final String RESULT_TEXT = "resultText";

    public static final String DATE = "date";

    public static final String NATION_ICON_URL = "nationIconUrl";

    public static final String NATION_NAME = "nationName";

    public static final String PARTY_MEMBERS = "partyMembers";



    /**
     * getFields returns this same array instance on every call.
     */
    public static final String[] FIELDS = new String[] { RESULT_TEXT, DATE, NATION_ICON_URL, NATION_NAME, PARTY_MEMBERS };

    @Override
    public String[] getFields()
    {
        return ResultFieldsBase.FIELDS;
    }

    @Override
    public Object getFieldValue(String pField)
    {
        // Returns null for every name, including the five listed ones.
        return null;
    }
}
