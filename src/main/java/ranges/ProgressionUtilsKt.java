/*
 * Finds the last value a stepped integer progression reaches without passing end. It works on
 * remainders, so no start-to-end difference is ever formed.
 */
package ranges;

public abstract class ProgressionUtilsKt {
    private static final int modularDifference(int a, int b, int mod) {
        return floorMod(floorMod(a, mod) - floorMod(b, mod), mod);
    }

    /**
     * Example: start 0, end 10, step 3 gives floorMod(10,3)=1 minus floorMod(0,3)=0, which is 1,
     * so the last element is 9. Start at or past end returns end, and a step of 0 throws.
     */
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start >= end) {
                return end;
            }
            return end - modularDifference(end, start, step);
        } else if (step < 0) {
            if (start <= end) {
                return end;
            }
            return end + modularDifference(start, end, -step);
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    /**
     * Shifts a negative % result into 0..mod-1; for example, -1 with mod 3 gives 2.
     */
    private static final int floorMod(int a, int mod) {
        int remainder = a % mod;
        return remainder >= 0 ? remainder : remainder + mod;
    }
}
