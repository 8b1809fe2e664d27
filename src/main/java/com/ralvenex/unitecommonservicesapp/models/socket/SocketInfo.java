/*
 * Holds the endpoint details for a socket connection: an address and port, plus an optional web
 * socket URL. Fields are set only by the constructors and read through getters.
 */
package com.ralvenex.unitecommonservicesapp.models.socket;

public class SocketInfo {

    private String mSocketAddress;
    private String mSocketPort;
    private String mWebSocketUrl;

    /**
     * The URL stays null with this constructor, so getmWebSocketUrl returns null.
     */
    public SocketInfo(String socketAddress, String socketPort) {
        mSocketAddress=socketAddress;
        mSocketPort=socketPort;
    }

    public String getmSocketAddress() {
        return mSocketAddress;
    }

    public String getmSocketPort() {
        return mSocketPort;
    }

    public String getmWebSocketUrl() {
        return mWebSocketUrl;
    }

    public SocketInfo(String webSocketUrl,String socketAddress,String socketPort) {

        mSocketAddress=socketAddress;
        mSocketPort=socketPort;
        mWebSocketUrl=webSocketUrl;
    }

}
