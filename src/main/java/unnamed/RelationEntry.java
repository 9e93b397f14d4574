/*
 * Plain holder linking a source widget to a target widget with a label, priority and long value,
 * all held in public mutable fields.
 */
package unnamed;

public class RelationEntry
	implements RelationLink
{
  public Widget		sourceWidget = null;
  public Widget		targetWidget = null;
  
  public String		label  = null;
  public long		value = 0;
  /**
   * The constructor always overwrites this default, so -30000 applies to no instance built through
   * it.
   */
  public int  		priority      = -30000;
  

  public RelationEntry(Widget sourceWidget, Widget targetWidget, String label, int priority, long value)
  {
	  this.sourceWidget = sourceWidget;
	  this.targetWidget = targetWidget;
	  this.label = label;
	  this.priority = priority;
	  this.value = value;
  }
  
}
