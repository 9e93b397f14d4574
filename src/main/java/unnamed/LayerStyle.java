package unnamed;

public enum LayerStyle
{
	PATH;
}
