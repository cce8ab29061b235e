/*
 * Stand-in for the maker's ad library (com.jallenia.ad): the project id and app client, read from
 * the settings asset project_config.json.
 */
package com.jallenia.ad.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallenia.base.util.Utils;

import java.io.InputStreamReader;
import java.io.Reader;

public class ProjectJsonConfig {
    public static String projectId;
    public static String appClient;

    static {
        try (Reader reader = new InputStreamReader(Utils.getApp().getAssets().open("project_config.json"), "UTF-8")) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            projectId = json.get("projectId").getAsString();
            appClient = json.get("appClient").getAsString();
        } catch (Exception e) {
            throw new IllegalStateException("project_config.json", e);
        }
    }

    public static String getProjectId() {
        return projectId;
    }

    public static String getAppClient() {
        return appClient;
    }
}
