/*
 * Loads a font from the app's assets and writes it, by reflection, into the static Typeface field
 * with the given name, so later code that reads that field gets the asset font.
 */
package com.zenberel.driver.Utility;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Replaces one of Typeface's static default faces (e.g. "MONOSPACE") with a font from the assets.
 */
public final class FontsOverride {

    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        final Typeface regular = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        replaceFont(staticTypefaceFieldName, regular);
    }

    /**
     * A name Typeface does not declare, or a field reflection may not write, is only logged, and
     * the old face stays.
     */
    protected static void replaceFont(String staticTypefaceFieldName, final Typeface newTypeface) {
        try {
            final Field staticField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            // Lets reflection write the field even when it is not public.
            staticField.setAccessible(true);
            staticField.set(null, newTypeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.e("FontsOverride", "Can't replace " + staticTypefaceFieldName, e);
        }
    }
}
