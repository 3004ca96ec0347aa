/*
 * Robolectric tests call MyPolicy.showPolicy on a bare activity, take the latest dialog and press
 * its buttons. They check the dialog's text, that it cannot be dismissed with back, and the view
 * intent started by the negative button.
 */
package com.privero.OnlinePhotoEditorPro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyPolicyTest {
	private final Activity activity = Robolectric.setupActivity(Activity.class);

	private AlertDialog show() {
		MyPolicy.showPolicy(activity);
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling the main looper runs any handler work the click posted before the assertions read
		// the result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsVisitsAndContinues() {
		AlertDialog dialog = show();
		assertEquals(activity.getString(R.string.privacy_policy_title), shadowOf(dialog).getTitle());
		assertEquals(activity.getString(R.string.privacy_policy_text), shadowOf(dialog).getMessage());
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
		press(show(), AlertDialog.BUTTON_NEGATIVE);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(activity.getString(R.string.privacy_policy_url), intent.getDataString());
		// Comparing flags with assertEquals requires exactly NEW_TASK and no other bits.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
	}

	@Test
	public void visitWithNoViewerThrowsNothing() {
		// With activity checking on, starting an intent no activity resolves throws, so this test
		// passes only if showPolicy catches that failure.
		shadowOf(activity.getApplication()).checkActivities(true);
		press(show(), AlertDialog.BUTTON_NEGATIVE);
	}
}
