/*
 * Keeps a tree of sound nodes, each with an id, a name, validators, a typed child list and a
 * parent link. addChild stores the child and points the child's parent back at this node. getGain
 * and getMaxGain then walk up that parent link whenever a node holds no value of its own. isValid
 * asks every validator in turn. copy and copyFieldsInto transfer identity and settings into a
 * SoundDefinition or into another node.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AbstractAudioNode<SS extends SoundChild> implements SoundChild
{
    private int m_id;
    private String m_name;
    /**
     * Validators checked by isValid; with none registered the node counts as valid.
     */
    private ArrayList<ItemEffect> m_validators;
    protected ArrayList<SS> m_children;
    protected AbstractAudioNode m_element;
    private float m_gain;
    private float m_maxGain;
    
    public AbstractAudioNode() {
        super();
        this.m_validators = new ArrayList<ItemEffect>();
        this.m_children = new ArrayList<SS>();
        this.m_gain = -1.0f;
        this.m_maxGain = -1.0f;
    }
    
    @Override
    public boolean isValid() {
        // Walks from the last validator to the first and stops at the first one that fails, so
        // later-added validators are asked first.
        for (int i = this.m_validators.size() - 1; i >= 0; --i) {
            if (!this.m_validators.get(i).isValid()) {
                return false;
            }
        }
        return true;
    }
    
    public void addValidator(final ItemEffect value) {
        this.m_validators.add(value);
    }
    
    public void addChild(final SS child) {
        this.m_children.add(child);
        // Linking the child back here is what lets a child with an unset gain inherit this node's
        // value; adding the same child twice lists it twice.
        child.setParent(this);
    }
    
    public ArrayList<SS> getChildren() {
        return this.m_children;
    }
    
    @Override
    public int getId() {
        return this.m_id;
    }
    
    public void setId(final int id) {
        this.m_id = id;
    }
    
    public String getName() {
        return this.m_name;
    }
    
    public void setName(final String name) {
        this.m_name = name;
    }
    
    @Override
    public AbstractAudioNode getParent() {
        return this.m_element;
    }
    
    @Override
    public void setParent(final AbstractAudioNode element) {
        this.m_element = element;
    }
    
    public SoundDefinition copy() {
        final SoundDefinition data = new SoundDefinition();
        this.copyInto(data);
        return data;
    }
    
    protected void copyInto(final SoundDefinition data) {
        data.id = this.m_id;
        // Appends this node's validator references after any already in data's list rather than
        // replacing them.
        data.validators.addAll(this.m_validators);
        data.m_name = this.m_name;
    }
    
    protected void copyFieldsInto(final AbstractAudioNode data) {
        data.m_id = this.m_id;
        data.m_name = this.m_name;
        // Shares the parent reference with the target node; children and validators are not
        // transferred here.
        data.m_element = this.m_element;
        data.m_gain = this.m_gain;
        data.m_maxGain = this.m_maxGain;
    }
    
    // -1 means unset: the value is then taken from the parent node
    public float getGain() {
        // Example: a node with gain -1 under a parent with gain 0.5 returns 0.5, and a node with
        // no parent returns 1.0; setting -1 again turns inheritance back on.
        if (this.m_gain != -1.0f) {
            return this.m_gain;
        }
        if (this.m_element != null) {
            return this.m_element.getGain();
        }
        return 1.0f;
    }
    
    public void setGain(final float gain) {
        this.m_gain = gain;
    }
    
    public float getMaxGain() {
        if (this.m_maxGain != -1.0f) {
            return this.m_maxGain;
        }
        if (this.m_element != null) {
            return this.m_element.getMaxGain();
        }
        // Unlike getGain, when no node up the chain has a value the unset marker -1 itself comes
        // back.
        return -1.0f;
    }
    
    public void setMaxGain(final float maxGain) {
        this.m_maxGain = maxGain;
    }
    
    protected boolean isEnabledInChain() {
        // In this base form the recursion ends at the root, whose parent is null, so a true result
        // can only come from an override somewhere in the chain.
        return this.m_element != null && this.m_element.isEnabledInChain();
    }
}
