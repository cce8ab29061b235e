package com.jallenia.base.config;

import java.util.HashMap;

/**
 * What the app hands the base library: request hooks, keys and the ad switches.
 */
public interface Config {
    boolean adIsInitialized();

    void setIsInitialized();

    /**
     * Receives the form parameters after requestCommonParams, together with the request URL. Its
     * return value is what gets posted.
     */
    HashMap<String, Object> beforeRequest(HashMap<String, Object> params, String url);

    /**
     * Receives the raw reply body and returns the text that Gson parses.
     */
    String beforeResponse(String result);

    String getTransportKey();

    String getToken();

    String getVersion();

    boolean showWechat();

    HashMap<String, Object> requestCommonParams(HashMap<String, Object> params);

    boolean isBlackAd();

    boolean isShowAdIcon();
}
