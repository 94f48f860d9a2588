/*
 * Has two tests. One reads the data binding mapper's layout table by reflection, inflates every
 * listed layout, and checks that each binding is attached to its root and has every view field
 * set. The other starts the splash screen and reads its binding back from the content view.
 */
package com.ml.android.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.android.module.act.SplashAct;
import com.ml.group.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import unnamed.ActSplashBinding;

/** Every layout the app's mapper knows inflates to its binding with each view field set. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyBoundLayoutGivesItsBindingWithEveryViewSet() throws Exception {
        // sKeys maps each layout's key to its layout id. It is private and static, so it is read
        // by reflection with a null target.
        Field keys = Class.forName("com.ml.android.DataBinderMapperImpl$InnerLayoutIdLookup").getDeclaredField("sKeys");
        keys.setAccessible(true);
        Map<String, Integer> layouts = (Map<String, Integer>) keys.get(null);
        // The floor of 63 stops the test passing if the table is read empty, since the loop below
        // would then check nothing.
        assertTrue(layouts.size() >= 63);
        // Inflating through the app theme lets the layouts resolve theme attributes; without it,
        // inflation could fail on attributes the bare application context does not define.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup parent = new FrameLayout(inflater.getContext());
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            // The parent only supplies layout params; attachToParent false keeps it empty across
            // all iterations.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), parent, false);
            assertNotNull(layout.getKey(), binding);
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
            // The walk climbs from the concrete binding class through its superclasses and stops
            // at ViewDataBinding, so only the layout's own view fields are checked and static
            // fields are skipped.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        assertNotNull(layout.getKey() + " " + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void splashShowsItsLayoutThroughItsBinding() {
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The layout root is the content view's first child. getBinding answers the binding
        // attached to that root, or null if the screen set its layout without data binding.
        ActSplashBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        assertNotNull(binding.container);
    }
}
