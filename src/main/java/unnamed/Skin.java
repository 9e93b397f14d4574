package unnamed;

public interface Skin
{
	Font2 getFont();

	ParamsDescriptor getParamsDescriptor();

	ParamsDescriptor getStyle();

	String[] getAliases();

	String[] getFieldNames();

	int getId();
}
