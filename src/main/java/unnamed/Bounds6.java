package unnamed;

/**
 * Plain edge coordinates; no ordering between left and right or top and bottom is enforced.
 */
class Bounds6
{
  int left;
  int top;
  int right;
  int bottom;
}
