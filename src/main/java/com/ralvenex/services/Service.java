package com.ralvenex.services;

import com.ralvenex.services.model.CallSetup;

import app.service.CallAction;
import app.service.ConversationAction;
import app.service.DataSendAction;
import app.service.SendParams;

/**
 *
 * <b>Description</b> defines service.
 * Service is an element without sub-elements which holds the actions of a service.
 * <b>
 * Usage:<p>
 * 1. Declare Service. <br>
 * 2. Call setter methods to update service data. <br>
 * <br />
 *
 * <br />
 */
public class Service extends ServiceElement {

    /** Instance of <code>CallAction</code> */
    private CallAction mCallAction;
    /**
     * Instance of <code>CallSetup</code>
     */
    private CallSetup callSetup;

    /** Instance of <code>ConversationAction</code> */
    private ConversationAction mConversationAction;

    /** Instance of <code>DataSendAction</code> */
    private DataSendAction mDataSendAction;


    /** Instance of <code>SendParams</code> */
    private SendParams mUriAction;

    /**
     * Constructor for Service
     *
     */
    public Service() {
        // A service is always a leaf, which the group-versus-service checks rely on.
        setHasSubElements(false);
    }

    /**
     * Call to get <code>CallAction</code> object for service
     *
     * @return Instance of CallAction object
     */
    public CallAction getCallAction() {
        // Any of the action getters may return null when that action was never set, so callers
        // must check each one.
        return mCallAction;
    }

    /**
     * Instance of <code>CallSetup</code>
     *
     * @return CallSetup object
     */
    public CallSetup getCallSetup() {
        return callSetup;
    }

    /**
     * Call to get <code>ConversationAction</code> object for service
     *
     * @return Instance of ConversationAction object
     */
    public ConversationAction getConversationAction() {
        return mConversationAction;
    }

    /**
     * Call to get <code>DataSendAction</code> object for service
     *
     * @return Instance of DataSendAction object
     */
    public DataSendAction getDataSendAction() {
        return mDataSendAction;
    }

    /**
     * Call to get <code>SendParams</code> object for service
     *
     * @return instance of SendParams object
     */
    public SendParams getUriAction() {
        return mUriAction;
    }

    /**
     * This method sets the object of <code>CallAction</code> class to current
     * service.
     *
     * @param action object of the service
     */
    public void setCallAction(CallAction action) {
        mCallAction = action;
    }

    /**
     * Stores the call setup as given; null clears it.
     */
    public void setCallSetup(CallSetup callSetup) {
        this.callSetup = callSetup;
    }

    /**
     * This method sets the object of <code>ConversationAction</code> class to
     * current service.
     *
     * @param action object of the service
     */
    public void setConversationAction(ConversationAction action) {
        mConversationAction = action;
    }

    /**
     * This method sets the object of <code>DataSendAction</code> class to current
     * service.
     *
     * @param action object of the service
     */
    public void setDataSendAction(DataSendAction action) {
        mDataSendAction = action;
    }

    /**
     * This method sets the object of <code>SendParams</code> class to current
     * service.
     *
     * @param action object of the service
     */
    public void setUriAction(SendParams action) {
        // The URI action is held as a SendParams, not as a separate URI type.
        mUriAction = action;
    }
}
