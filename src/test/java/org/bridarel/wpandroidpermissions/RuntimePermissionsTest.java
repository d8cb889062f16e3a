/*
 * Checks that the generated subclasses of a sample activity and a sample fragment each declare
 * takePicture as a real method, not a compiler bridge.
 */
package org.bridarel.wpandroidpermissions;

import android.app.*;
import org.bridarel.wpandroidpermissions.annotations.*;

/**
 * Fails where Name_ has javac's bridge, not an override, of a marked method
 */
public class RuntimePermissionsTest {

    public void testMarkedMethodsAreOverridden() throws Exception {
        for (Class<?> type : new Class<?>[]{CameraActivity_.class, CameraFragment_.class}) {
            // getDeclaredMethod throws when no override exists, and the assert runs only with
            // assertions enabled.
            assert !type.getDeclaredMethod("takePicture").isBridge();
        }
    }
}

@ActivityWithRuntimePermissions
class CameraActivity extends Activity {

    @NeedPermissions("android.permission.CAMERA")
    public void takePicture() {
    }
}

@FragmentWithRuntimePermissions
class CameraFragment extends Fragment {

    @NeedPermissions("android.permission.CAMERA")
    public void takePicture() {
    }
}
