package unnamed;

public interface SeedFilterable
{
	int getId();

	String[] getParameters();

	Parameters getDescriptor();

	ParamsDescriptor getCategory();

	ParamsDescriptor getDefault();

	ParamsDescriptor getFilter();

	ParamsDescriptor getLabel();

	ParamsDescriptor getParams();

	ParamsDescriptor getParamsDescriptor();

	ParamsDescriptor getRank();

	ParamsDescriptor getStyle();

	ParamsDescriptor getTitle();

	ParamsDescriptor getType();

	String [] getNames();

	String[] getAliases();

	String[] getArgs();

	String[] getArguments();

	String[] getDescriptions();

	String[] getParamNames();

	String[] getParameterNames();

	String[] getParameterValues();
}
