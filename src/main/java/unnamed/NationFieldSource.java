/*
 * Serves named fields of one nation to a data consumer. The laws and rights lists are filtered
 * from the nation's conditions and built lazily. The law-point balance is computed from items
 * selected in the editor's field source. getFieldValue is the entry point: each field name maps to
 * one builder, and unknown names yield null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public class NationFieldSource extends BaseDataProvider {
    public static final String LAWS = "laws";
    public static final String RIGHTS = "rights";
    public static final String CURRENT_LAW_POINTS = "currentLawPoints";
    public static final String NATION = "nation";
    public final String[] FIELD_NAMES = {LAWS, RIGHTS, CURRENT_LAW_POINTS,
            NATION};

    ArrayList<LawItem> laws;
    ArrayList<LawItem> rights;
    private ClientNation nation;
    final LawEditor game;

    public NationFieldSource(LawEditor game, ClientNation nation) {
        this.game = game;
        this.nation = nation;
    }

    /**
     * The list is built on the first call and cached afterwards, so later changes to the
     * conditions are not picked up.
     */
    private ArrayList<LawItem> getLaws() {
        if (laws == null) {
            laws = new ArrayList<LawItem>();
            ConditionSet set = nation.getConditions();
            EntryIterator iter = set.iterator();
            while (iter.hasNext()) {
                iter.advance();
                NationLaw condition = (NationLaw) iter.value();
                boolean overriden = set.isOverridden(condition.getId());
                // Laws are conditions with negative weight. Because && binds tighter than ||, a
                // condition is kept if it is locked, if it is overridden, or if the game can edit
                // laws while this nation is the current one.
                if (condition.getWeight() < 0 && (((NationLaw) iter.value()).isLocked()
                        || overriden || game.canEditLaws() && nation == LawEditor.getInstance().getCurrentNation())) {
                    laws.add(new LawItem(condition));
                }
            }
            // Laws end up in ascending natural order of LawItem.
            Collections.sort(laws);
        }
        return laws;
    }

    private ArrayList<LawItem> getRights() {
        if (rights == null) {
            rights = new ArrayList<LawItem>();
            ConditionSet set = nation.getConditions();
            EntryIterator iter = set.iterator();
            while (iter.hasNext()) {
                iter.advance();

                boolean overriden = set.isOverridden(((NationLaw) iter.value()).getId());
                // Rights use the same inclusion test as laws but require positive weight, so a
                // zero-weight condition appears in neither list.
                if (((NationLaw) iter.value()).getWeight() > 0 && (((NationLaw) iter.value()).isLocked()
                        || overriden || game.canEditLaws() && nation == LawEditor.getInstance().getCurrentNation())) {
                    rights.add(new LawItem((NationLaw) iter.value()));
                }
            }
            Collections.sort(rights);
            // Reversing after the sort leaves rights in descending order.
            Collections.reverse(rights);
        }

        return rights;
    }

    @Override
    public String[] getFields() {
        return FIELD_NAMES;
    }

    @Override
    public Object getFieldValue(String name) {
        if (name.equals(LAWS)) {
            return getLaws();
        } else if (name.equals(RIGHTS)) {
            return getRights();
        } else if (name.equals(CURRENT_LAW_POINTS)) {
            // The balance is 50 minus the cost of all selected items. For example, selected costs
            // of 10 and 15 leave 25, and the result can go negative.
            return 50 - calculateUsedPoints();
        } else if (name.equals(NATION)) {
            return new NationValue(nation.getNationId());
        } else {
            return null;
        }
    }

    /**
     * Sums the costs of selected items from the laws and rights fields of game.fieldSource, which
     * may be another instance than this one. It returns 0 when that source is null.
     */
    final int calculateUsedPoints() {
        int used = 0;
        if (game.fieldSource == null) {
            return used;
        }

        for (LawItem item : game.fieldSource.laws) {
            if (item.isSelected()) {
                used += item.getCondition().getCost();
            }
        }

        for (LawItem item : game.fieldSource.rights) {
            if (item.isSelected()) {
                used += item.getCondition().getCost();
            }
        }

        return used;
    }

    public ClientNation getNation() {
        return nation;
    }
}
