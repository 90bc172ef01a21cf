/*
 * Robolectric tests check the built app's resources and manifest: the C2D_MESSAGE permission is
 * declared with signature protection and also requested, every generated resource constant
 * resolves back to its own type and name, and the bar, grid and pop-in animation load with their
 * expected children and class.
 */
package com.lanvaria.safehouse188185;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.*;
import android.view.*;
import android.view.animation.*;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The theme wrapper gives inflated layouts the attributes of MyTheme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.MyTheme);

    @Test
    public void declaresAndRequestsC2dMessage() throws Exception {
        PackageManager manager = context.getPackageManager();
        String name = Manifest.permission.C2D_MESSAGE;
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, manager.getPermissionInfo(name, 0).protectionLevel);
        assertTrue(Arrays.asList(manager.getPackageInfo(context.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(name));
    }

    @Test
    public void everyNumberNamesItsResource() throws Exception {
        // For example, field image_pop_in in R.anim must resolve to "<package>:anim/image_pop_in";
        // getInt(null) works because the fields are static.
        for (Class<?> type : R.class.getClasses())
            for (Field field : type.getFields())
                assertEquals(context.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)));
    }

    @Test
    public void inflatesLayoutsAndAnimation() {
        View bar = View.inflate(context, R.layout.actionbar_custom_view_done_discard, null);
        // The chained lookup requires each text view to sit inside its button's view, not merely
        // somewhere in the bar.
        assertNotNull(bar.findViewById(R.id.actionbar_discard).findViewById(R.id.actionbar_discard_textview));
        assertNotNull(bar.findViewById(R.id.actionbar_done).findViewById(R.id.actionbar_done_textview));
        assertNotNull(View.inflate(context, R.layout.multiselectorgrid, null).findViewById(R.id.gridview));
        assertTrue(AnimationUtils.loadAnimation(context, R.anim.image_pop_in) instanceof ScaleAnimation);
    }
}
