package unnamed;

import java.util.ArrayList;

/**
 * A monster family: its id, the family it derives from, the environment it lives in, the pest
 * values attached to it and the families it is related to.
 */
public class MonsterFamily {
    private final int id;
    private final int parentFamilyId;
    private final ElementTypes familyType;
    private final ArrayList<Integer> pests = new ArrayList<>();
    private final ArrayList<Integer> relatedFamilies = new ArrayList<>();

    public MonsterFamily(final int id, final int parentFamilyId, final ElementTypes familyType) {
        this.id = id;
        this.parentFamilyId = parentFamilyId;
        this.familyType = familyType;
    }

    public int getId() {
        return this.id;
    }

    public int getParentFamilyId() {
        return this.parentFamilyId;
    }

    public ElementTypes getFamilyType() {
        return this.familyType;
    }

    public void addPest(final int pestValue) {
        this.pests.add(pestValue);
    }

    public int[] getPests() {
        // Each call builds a new array, so changing it does not touch the family. Pests may
        // repeat.
        return this.pests.stream().mapToInt(Integer::intValue).toArray();
    }

    /**
     * A family related to this one; each one is kept once.
     */
    public void addRelatedFamily(final int familyId) {
        // The check scans the list, so adding a family takes time in proportion to the families
        // already held.
        if (!this.relatedFamilies.contains(familyId)) {
            this.relatedFamilies.add(familyId);
        }
    }

    public int[] getRelatedFamilies() {
        return this.relatedFamilies.stream().mapToInt(Integer::intValue).toArray();
    }
}
