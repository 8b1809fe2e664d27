/*
 * Maps package names to the minimum version code each must have before ContentProviderQueries
 * lists its application; packages absent from the map pass. The raw Map type makes lookups return
 * Object, which the caller casts to int.
 */
package com.ralvenex.uniteoneappexperiencelibrary.utils;

import java.util.HashMap;
import java.util.Map;

public abstract class Constants {
    static final Map minimumVersionCodes = new HashMap<String, Integer>() {{
       put("com.ralvenex.unitecommonservicesapp", 15);
       put("com.ralvenex.unitecommonservicesapp.private", 15);
       put("com.ralvenex.collaboration_chat", 15);
       put("com.ralvenex.collaboration_chat.private", 15);
       put("com.ralvenex.collaboration", 15);
       put("com.ralvenex.collaboration.private", 15);
       put("com.ralvenex.unitetaskmanager", 2);
       put("com.ralvenex.unite.axess", 192);
       put("com.ralvenex.unite.axess.private", 192);
    }};
}
