package com.calderio.mixcode.utils;

import com.google.gson.GsonBuilder;

/**
 * One GsonBuilder for the app; callers take a Gson from it with create().
 */
public class GsonUtils {

    public static GsonBuilder gsonBuilder = new GsonBuilder();
}
