/*
 * Covers the main screen's dialogs and buttons: the permission prompt shown at start and shown
 * again until all three permissions are granted, the exit confirmation, and the request codes and
 * intents the four buttons send. Permission results are delivered by calling
 * onRequestPermissionsResult directly, after the matching grants are made on the shadow
 * application.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The order matters because assertArrayEquals compares the requested array position by
     * position.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void permissionDialogAsksUntilAllAreGranted() {
        CPPEMainActivity activity = Robolectric.setupActivity(CPPEMainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Tapping OK closes the custom dialog and requests all three permissions together under
        // request code 100.
        dialog.findViewById(R.id.ok).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        assertFalse(dialog.isShowing());

        // Camera granted but storage still missing: the dialog comes back.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The shadow grants and the result array both leave storage denied, so the screen must
        // show a new prompt.
        activity.onRequestPermissionsResult(100, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED, -1, -1});
        Dialog again = ShadowDialog.getLatestDialog();
        // assertNotSame shows a new Dialog object was built rather than the first one shown again.
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());

        // The second dialog is dismissed first, so a showing latest dialog after the full grant
        // could only be a new prompt.
        again.dismiss();
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        // 0 is PERMISSION_GRANTED, so all three are granted here.
        activity.onRequestPermissionsResult(100, PERMISSIONS, new int[]{0, 0, 0});
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backAsksBeforeLeavingAndNoStays() {
        CPPEMainActivity activity = Robolectric.setupActivity(CPPEMainActivity.class);
        // Back does not finish at once; it raises an AlertDialog carrying the exit_msg string.
        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(activity.getString(R.string.exit_msg), shadowOf(exit).getMessage());
        // Idling lets the dismissal run, after which the activity must still be running.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void buttonsOpenCameraGalleryCreationsAndPrivacy() {
        // The test media provider is registered under MediaStore's authority before the activity
        // starts, so the camera path has a provider to call.
        MediaScanProvider.register();
        CPPEMainActivity activity = Robolectric.setupActivity(CPPEMainActivity.class);
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.camera).performClick();
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(2, camera.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(Uri.fromFile(TempFileHolder.tempFile), camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        activity.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(1, gallery.requestCode);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());

        activity.findViewById(R.id.creation).performClick();
        // For these two buttons only the target activity class is checked.
        assertEquals(CPPECreationActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.privacy).performClick();
        assertEquals(CPPEPrivacyPolicyActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
