/*
 * Inflates every generated view binding in two source folders with the app theme, and pins three
 * raw resource ids to their resources. Binding classes are found by listing .java files under
 * src/main/java relative to the working directory, loaded by reflection, and inflated through
 * their static inflate method. Failures are collected rather than thrown, so one run reports every
 * broken layout at once.
 */
package com.valsarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every view binding inflates its layout with the app's theme; the code's numeric ids hold. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyBindingInflatesWithTheAppTheme() throws Exception {
        // The inflater wraps the application in AppTheme so theme attributes used in layouts
        // resolve as they do in the app.
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(themed);
        List<String> failed = new ArrayList<>();
        String[] dirs = {"src/main/java/com/valsarix/databinding", "src/main/java/com/zhihu/matisse/databinding"};
        int count = 0;
        for (String dir : dirs) {
            for (String file : new File(dir).list()) {
                // A file path becomes a class name: "src/main/java/com/valsarix/databinding" with
                // "FooBinding.java" gives "com.valsarix.databinding.FooBinding".
                String name = dir.substring("src/main/java/".length()).replace('/', '.') + "." + file.replace(".java", "");
                Class<?> type = Class.forName(name);
                count++;
                try {
                    // a <merge> layout's binding inflates into its parent
                    boolean merge = file.equals("MediaGridContentBinding.java");
                    ViewBinding binding = (ViewBinding) (merge
                            ? type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                                    .invoke(null, inflater, new FrameLayout(themed))
                            : type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                    .invoke(null, inflater, new FrameLayout(themed), false));
                    assertNotNull(binding.getRoot());
                } catch (Exception e) {
                    // Reflection wraps errors thrown by inflate, so the cause is the exception
                    // worth reporting.
                    failed.add(type.getSimpleName() + ": " + (e.getCause() != null ? e.getCause() : e));
                }
            }
        }
        // The fixed count of 88 catches a listing that found fewer or more binding classes; adding
        // or removing a layout binding changes it.
        assertEquals(88, count);
        assertTrue(failed.toString(), failed.isEmpty());
    }

    @Test
    public void numericIdsInTheCodeKeepTheirResources() {
        // Code refers to these resources by raw integer, so the integers must still equal the
        // named R fields after resources change.
        assertEquals(2131034147, R.color.picker_center_text);
        assertEquals(2131165370, R.drawable.tab_home_normal);
        assertEquals("item_result2", RuntimeEnvironment.getApplication().getResources().getResourceEntryName(2131427434));
    }
}
