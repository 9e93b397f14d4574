/*
 * The kinds of geometric primitive, from a point up to a quad.
 */
package unnamed;

public enum PrimitiveType
{
    Point, 
    Line, 
    LineStrip, 
    Triangle, 
    TriangleStrip, 
    TriangleFan, 
    Quad
}
