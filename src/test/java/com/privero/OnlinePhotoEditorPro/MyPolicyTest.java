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

	private AlertDialog showAndPress(int button) {
		MyPolicy.showPolicy(activity);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void showsVisitsAndContinues() {
		MyPolicy.showPolicy(activity);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.privacy_policy_title), shadowOf(dialog).getTitle());
		assertEquals(activity.getString(R.string.privacy_policy_text), shadowOf(dialog).getMessage());
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		assertFalse(showAndPress(AlertDialog.BUTTON_POSITIVE).isShowing());
		showAndPress(AlertDialog.BUTTON_NEGATIVE);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(activity.getString(R.string.privacy_policy_url), intent.getDataString());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
	}

	@Test
	public void visitWithNoViewerThrowsNothing() {
		shadowOf(activity.getApplication()).checkActivities(true);
		showAndPress(AlertDialog.BUTTON_NEGATIVE);
	}
}
