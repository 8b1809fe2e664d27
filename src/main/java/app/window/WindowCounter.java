/*
 * Counts a total and an acknowledged amount for one stream id, with the unacknowledged amount as
 * their difference. getUnacknowledged and add are synchronized on the instance, and add$default
 * forwards to add after zeroing the deltas its mask selects.
 */
package app.window;

public final class WindowCounter {

    private final int streamId;

    private long total;

    private long acknowledged;

    public WindowCounter(int streamId) {
        this.streamId = streamId;
    }

    // Default-argument bridge: bit 0 of mask zeroes totalDelta, bit 1 zeroes acknowledgedDelta.
    public static void add$default(WindowCounter windowCounter, long totalDelta, long acknowledgedDelta, int mask, Object obj) {
        if ((mask & 1) != 0) {
            totalDelta = 0;
        }
        if ((mask & 2) != 0) {
            acknowledgedDelta = 0;
        }
        windowCounter.add(totalDelta, acknowledgedDelta);
    }

    public final synchronized long getUnacknowledged() {
        return this.total - this.acknowledged;
    }

    /**
     * Both deltas must be non-negative, and afterwards the acknowledged count must not exceed the
     * total; otherwise it throws IllegalStateException. The last check runs after both fields are
     * updated, so a failing call keeps the new values. From total 100 and acknowledged 40, add(0,
     * 70) throws with acknowledged already at 110.
     */
    public final synchronized void add(long totalDelta, long acknowledgedDelta) {
        boolean totalValid;
        boolean acknowledgedValid = true;
        if (totalDelta >= 0) {
            totalValid = true;
        } else {
            totalValid = false;
        }
        if (!totalValid) {
            throw new IllegalStateException("Check failed.".toString());
        }
        if (acknowledgedDelta < 0) {
            acknowledgedValid = false;
        }
        if (!acknowledgedValid) {
            throw new IllegalStateException("Check failed.".toString());
        }
        long newTotal = this.total + totalDelta;
        this.total = newTotal;
        long newAcknowledged = this.acknowledged + acknowledgedDelta;
        this.acknowledged = newAcknowledged;
        if (!(newAcknowledged <= newTotal)) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    public String toString() {
        return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + getUnacknowledged() + ')';
    }
}
