package unnamed;

/**
 * The radio group (SelectionGroup) under another name.
 */
public class RadioGroupModel extends RadioGroup {
}
