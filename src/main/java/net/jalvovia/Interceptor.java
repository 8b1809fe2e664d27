/*
 * Handles a request through a Chain, which exposes the request and its call, and proceeds.
 */
package net.jalvovia;

public interface Interceptor {
        Response2 intercept(Chain chain) ;

        interface Chain {
            ApiRequest request();

            Response2 proceed(ApiRequest request)
                    ;

            Call2 call();
        }
    }
