/*
 * Holds shared values for the capsule room: two mutable static integers computed at class load
 * from ViewExtKt.getDp, fixed integer codes, and checks that take an operator role and a target
 * role. The roles are compared against 0, 1, 2 and 3, the same values as swapCreate, swapAdmin,
 * swapNormal and swapMember. All state is static and reached through INSTANCE.
 */
package com.nordalia.capsule.room;

import androidx.compose.runtime.internal.StabilityInferred;

import com.nordalia.common.ext.ViewExtKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CapsuleConstants {
    public static final int $stable;
    @NotNull
    public static final CapsuleConstants INSTANCE = new CapsuleConstants();

    /**
     * Static, so a value set through a setter on INSTANCE is seen by every caller; the static
     * block below sets the starting values.
     */
    private static int ludoGameBottom;
    private static int ludoGameTop;
    public static final int mic10 = 2;
    public static final int mic15 = 3;
    public static final int mic20 = 4;
    public static final int mic30 = 5;

    public static final int MicNumType_CP = 9;
    public static final int MicNumType_GAME = 2;
    public static final int MicNumType_NORMAL = 3;
    public static final int MicNumType_Noble = 8;
    public static final int MicNumType_SINGLE_PK = 6;
    public static final int MicNumType_TEAM_PK = 5;
    public static final int MicNumType_TEAM_SINGLE_PK = 7;
    public static final int MicNumType_VIDEO = 4;
    public static final int swapAdmin = 1;
    public static final int swapCreate = 0;
    public static final int swapMember = 3;
    public static final int swapNone = -1;
    public static final int swapNormal = 2;

    private CapsuleConstants() {
    }

    public final int getLudoGameBottom() {
        return ludoGameBottom;
    }

    public final int getLudoGameTop() {
        return ludoGameTop;
    }

    public final void setLudoGameBottom(int ludoGameBottom) {
        CapsuleConstants.ludoGameBottom = ludoGameBottom;
    }

    public final void setLudoGameTop(int ludoGameTop) {
        CapsuleConstants.ludoGameTop = ludoGameTop;
    }

    /**
     * True only for operator 0 and target 1: canCancelManager(0, 1) is true, but
     * canCancelManager(1, 1) is false.
     */
    public final boolean canCancelManager(int operatorRole, int targetRole) {
        return operatorRole == 0 && targetRole == 1;
    }

    /**
     * Operators 0 and 1 may both act, but only on target 3: canCancelMember(1, 3) is true, and
     * canCancelMember(2, 3) is false.
     */
    public final boolean canCancelMember(int operatorRole, int targetRole) {
        return targetRole == 3 && (operatorRole == 0 || operatorRole == 1);
    }

    /**
     * For operator 0, any target except 1 passes, including target 0 itself.
     */
    public final boolean canSetManager(int operatorRole, int targetRole) {
        return operatorRole == 0 && targetRole != 1;
    }

    public final boolean canSetMember(int operatorRole, int targetRole) {
        return targetRole == 2 && (operatorRole == 0 || operatorRole == 1);
    }

    /**
     * targetRole is ignored here; only operator 0 qualifies.
     */
    public final boolean hasSetManagerPer(int operatorRole, int targetRole) {
        return operatorRole == 0;
    }

    public final boolean hasSetMemberPer(int operatorRole, int targetRole) {
        if (operatorRole == 0) {
            return true;
        }
        // Operator 1 passes unless the target is 0 or 1: hasSetMemberPer(1, 3) is true, and
        // hasSetMemberPer(1, 1) is false. Any operator other than 0 or 1 gets false.
        if (operatorRole != 1 || targetRole == 0 || targetRole == 1) {
            return false;
        }
        return true;
    }

    static {
        // Each value is the sum of two getDp results: 40 plus 50 for the top, and 40 plus 100 for
        // the bottom.
        ludoGameTop = ViewExtKt.getDp(40) + ViewExtKt.getDp(50);
        ludoGameBottom = ViewExtKt.getDp(40) + ViewExtKt.getDp(100);
        $stable = 8;
    }
}
