/*
 * Receives an asynchronous call's outcome: an IOException failure or a response.
 */
package net.jalvovia;

import java.io.IOException;

public interface Callback2 {
        void onFailure(Call2 call, IOException e);

        void onResponse(Call2 call, Response2 response)
                ;
    }
