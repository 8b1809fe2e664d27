// Stand-in for the device-management agent's client SDK (MDA, "Zenvovo"), which ships with the agent
// installed on a managed device. On this machine no agent is present; this file holds only what the app calls.
package memory;

import java.util.Arrays;

public final class ArrayWiper {
    private ArrayWiper() {
    }

    /** Overwrites the characters so that no copy of a secret stays in memory; null is ignored. */
    public static void wipe(char[] chars) {
        if (chars != null) {
            Arrays.fill(chars, '\0');
        }
    }
}
