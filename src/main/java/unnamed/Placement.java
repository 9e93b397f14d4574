/*
 * Result of a move holding AP and MP losses and the tacklers involved, with three shared instances
 * LOSS, WIN and NEUTRAL that are recognised by identity. isNoLoss and isLoss answer from the
 * instance first and from the two losses for any other object. NEUTRAL answers false to both,
 * while any other object answers true to exactly one of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Placement {
    public static Placement LOSS = new Placement();
    public static Placement WIN = new Placement();
    public static Placement NEUTRAL = new Placement();

    private int apLoss;
    private int mpLoss;
    private List<? extends TeamMember> tacklers;

    public void setApLoss(final int apLoss) {
        this.apLoss = apLoss;
    }

    public void setMpLoss(final int mpLoss) {
        this.mpLoss = mpLoss;
    }

    /**
     * Copies a non-null list, so later changes to the caller's list do not show here; null becomes
     * an empty list.
     */
    public void setTacklers(final List<? extends TeamMember> tacklers) {
        if (tacklers == null) {
            this.tacklers = Collections.emptyList();
        } else {
            this.tacklers = new ArrayList<TeamMember>(tacklers);
        }
    }

    public int getApLoss() {
        return apLoss;
    }

    public int getMpLoss() {
        return mpLoss;
    }

    public List<? extends TeamMember> getTacklers() {
        if (tacklers == null) {
            return Collections.emptyList();
        }
        // Read-only view; it is still empty if setTacklers was never called.
        return Collections.unmodifiableList(tacklers);
    }

    @Override
    public String toString() {
        return "TackleResult{" +
                "m_apLoss=" + apLoss +
                ", m_mpLoss=" + mpLoss +
                ", m_tacklers=" + tacklers +
                '}';
    }

    public boolean isNoLoss() {
        if ((this == Placement.LOSS) || (this == Placement.NEUTRAL)) {
            return false;
        }
        if (this == WIN) {
            return true;
        }

        // Example: apLoss 0 and mpLoss 2 give false here, and isLoss returns true for the same
        // values.
        return apLoss == 0 && mpLoss == 0;
    }

    public boolean isLoss() {
        if ((this == Placement.NEUTRAL) || (this == WIN)) {
            return false;
        }
        if (this == Placement.LOSS) {
            return true;
        }
        return apLoss != 0 || mpLoss != 0;
    }
}
