package unnamed;

import java.util.ArrayList;

/**
 * A named node in an id-keyed tree holding one typed value. There is a setter for every value type
 * except short, which can only be read.
 */
public interface TreeNode {
    int      getId();
    void     setId(int id);
    String   getName();
    void     setName(String name);
    
    String   getStringValue();
    boolean  getBooleanValue();
    byte     getByteValue();
    short    getShortValue();
    int      getIntValue();
    long     getLongValue();
    float    getFloatValue();
    double   getDoubleValue();

    void     setStringValue(String value);
    void     setBooleanValue(boolean value);
    void     setByteValue(byte value);
    void     setIntValue(int value);
    void     setLongValue(long value);
    void     setFloatValue(float value);
    void     setDoubleValue(double value);

    void     addChild(TreeNode node);
    void     removeChild(TreeNode node);
    
    ArrayList<? extends TreeNode>    getChildren();
    TreeNode                         getChild(String name);
    
    ArrayList<TreeNode>    findChildrenByName(String name);
    ArrayList<TreeNode>    findChildrenByType(String type);
    
    /**
     * Looks up a node by path; getChild takes a single name.
     */
    TreeNode     findChild(String path);
    
    void         setParent(TreeNode node);
    void         setRoot(TreeNode node);
    
    /**
     * All nodes below this one, not only direct children.
     */
    ArrayList<? extends TreeNode>    getDescendants();
}
