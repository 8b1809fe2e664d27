package parsing;

import com.neovisionaries.bluetooth.ble.advertising.ADPayloadParser;
import com.neovisionaries.bluetooth.ble.advertising.ADStructure;

import java.util.Collections;
import java.util.List;

/**
 * Parses the advertising payload of a BLE scan record into its AD structures; an iBeacon frame
 * comes out as nv-bluetooth's {@link com.neovisionaries.bluetooth.ble.advertising.IBeacon}.
 */
public final class BeaconParser {
    /**
     * Built eagerly; the parser has no fields, so one instance serves every caller.
     */
    private static final BeaconParser INSTANCE = new BeaconParser();

    private BeaconParser() {
    }

    public static BeaconParser getInstance() {
        return INSTANCE;
    }

    /** A scan result without a scan record has no structures. */
    public List<ADStructure> parse(byte[] payload) {
        // Null means no scan record; an empty list spares callers a null check.
        if (payload == null) {
            return Collections.emptyList();
        }
        return ADPayloadParser.getInstance().parse(payload);
    }
}
