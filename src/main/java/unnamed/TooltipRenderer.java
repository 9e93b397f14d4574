package unnamed;

public interface TooltipRenderer
{
}
