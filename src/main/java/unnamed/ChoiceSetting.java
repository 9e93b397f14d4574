/*
 * Setting limited to four named choices: fail, report, ignore and failall. Each int constant
 * equals that name's position in the array getValues returns.
 */
package unnamed;

public class ChoiceSetting extends ChoiceSettingBase
{
    public static final int FAIL = 0;
    public static final int REPORT = 1;
    public static final int IGNORE = 2;
    public static final int FAILALL = 3;
    public static final String FAIL_NAME = "fail";
    public static final String REPORT_NAME = "report";
    public static final String IGNORE_NAME = "ignore";
    public static final String FAILALL_NAME = "failall";

    public ChoiceSetting()
    {
    }

    public ChoiceSetting(String value)
    {
        setValue(value);
    }

    @Override
    public String[] getValues()
    {
        return new String[]{FAIL_NAME, REPORT_NAME, IGNORE_NAME, FAILALL_NAME};
    }
}
