// Inflates every layout of src/main/res/layout the way Android does, so a layout that aapt accepts
// but that cannot be inflated (unknown view class, bad attribute, wrong parent) fails here.
package com.tt.travel_and;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs under Robolectric, so R.layout ids resolve to compiled resources and LayoutInflater builds
 * real view classes on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // Theme-wrapped context, so attributes that point at theme values resolve as they would in
        // a screen using AppTheme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // cloneInContext gives a private inflater: setFactory2 throws if a factory is already set,
        // and setting one on the shared inflater would leak into other code.
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        // <fragment> tags are only checked for their class here: adding the fragment needs its host activity.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context ctx, AttributeSet attrs) {
                // Returning null hands every other tag back to the inflater's normal class lookup.
                if (!"fragment".equals(name)) {
                    return null;
                }
                // A fragment tag written with class= instead of android:name gives null here, and
                // Class.forName(null) throws NullPointerException, which the outer catch records
                // as a failure.
                String cls = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
                try {
                    if (!Fragment.class.isAssignableFrom(Class.forName(cls))) {
                        throw new IllegalStateException(cls + " is not a Fragment");
                    }
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("fragment class " + cls + " not found");
                }
                // An empty FrameLayout stands in for the fragment's view, so inflation carries on
                // past the tag.
                return new FrameLayout(ctx);
            }

            @Override
            public View onCreateView(String name, Context ctx, AttributeSet attrs) {
                // The parentless entry point delegates, so both paths run the same check.
                return onCreateView(null, name, ctx, attrs);
            }
        });

        // Resolved against the working directory, which must be the module root; R.layout also
        // lists library layouts, and the existence check below keeps only this module's own files.
        File[] files = new File("src/main/res/layout").listFiles();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // With no directory, files is null and every field is skipped, so count stays 0 and
            // the count > 0 assertion fails instead of passing on nothing.
            if (files == null || !new File("src/main/res/layout", name + ".xml").exists()) {
                continue;
            }
            count++;
            int id = field.getInt(null);
            FrameLayout parent = new FrameLayout(context);
            try {
                // A merge root has no view of its own and can only be inflated attached; other
                // layouts stay detached, and the parent only supplies their LayoutParams.
                if (isMerge(context, id)) {
                    inflater.inflate(id, parent, true);
                } else {
                    inflater.inflate(id, parent, false);
                }
            } catch (Throwable t) {
                // Unwraps to the innermost cause (for example, InflateException wrapping
                // ClassNotFoundException), so the report names the real problem.
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(name + ": " + cause);
            }
        }
        System.out.println("LayoutInflationTest: " + count + " layouts, " + failed.size() + " failed");
        for (String f : failed) {
            System.out.println("  " + f);
        }
        assertTrue(count > 0);
        // All failures are collected before this assertion, so one run lists every broken layout,
        // not just the first.
        assertTrue(failed.size() + " layouts do not inflate:\n" + String.join("\n", failed), failed.isEmpty());
    }

    private static boolean isMerge(Context context, int id) throws Exception {
        try (XmlResourceParser parser = context.getResources().getLayout(id)) {
            int type;
            // Skips START_DOCUMENT and any other leading events up to the root element;
            // END_DOCUMENT ends the loop on an empty file.
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // skip to the root tag
            }
            return "merge".equals(parser.getName());
        }
    }
}
