package com.ralvenex.myco.ir;

import android.os.Bundle;

import java.util.Date;

/**
 * Defines the public API for an Infra-red (IR) location.
 */
public interface IrLocation {
    /**
     * Gets the location code.
     * <p>
     * Here is an example call to this method:
     * 
     * <pre>
     * int code = irLoc.getLocationCode();
     * </pre>
     * 
     * @return The internal IR location code.
     */
    int getLocationCode();

    /**
     * Determine if this is the current location.
     *
     * @return <code>true</code> if the sender of this IrLocation is transmitting, otherwise <code>false</code>.
     */
    boolean isCurrent();

    /**
     * Determine if this is NO_LOCATION.
     *
     * @return <code>true</code> if this IrLocation has an IR value of NO_LOCATION, otherwise <code>false</code>.
     */
    boolean isNoLocation();

    /**
     * Determines if this is a "special" location.
     * 
     * @return <code>true</code> if this IrLocation is a special location, otherwise <code>false</code>.
     */
    boolean isSpecialLocation();

    /**
     * Gets the timestamp of this IrLocation's first reception.
     * <p>
     * Here is an example call to this method:
     * 
     * <pre>
     * Date first = irLoc.getFirstTimestamp();
     * </pre>
     * 
     * @return The Date of the first reception.
     */
    Date getFirstTimestamp();

    /**
     * Gets the timestamp associated with the location reception.
     * <p>
     * Here is an example call to this method:
     * 
     * <pre>
     * Date last = irLoc.getLastTimestamp();
     * </pre>
     * 
     * @return The Date of the last reception.
     */
    Date getLastTimestamp();

    /**
     * Gets the reception sequence number.
     * <p>
     * This is the sequence number of the reception of this location code.
     * <p>
     * Here is an example call to this method:
     * 
     * <pre>
     * int seqNo = irLoc.getSequenceNumber();
     * </pre>
     * 
     * @return Sequence number of the last reception.
     */
    int getSequenceNumber();
    
    /**
     * Creates a Bundle with the essential data inside it for re-creating this IrLocation.
     *
     * @return Bundle with the identity of the IrLocation.
     */
    Bundle toBundle();
}
