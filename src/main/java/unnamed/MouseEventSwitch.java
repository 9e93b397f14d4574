package unnamed;

/* package */ class MouseEventSwitch
{
}
