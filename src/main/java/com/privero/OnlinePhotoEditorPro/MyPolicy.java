/*
 * Shows a privacy policy dialog whose title, text, button labels and link all come from string
 * resources. One button opens the policy link in a viewer app, and the other closes the dialog.
 */
package com.privero.OnlinePhotoEditorPro;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class MyPolicy {
	public static void showPolicy(final Context context){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		alertDialogBuilder.setTitle(context.getString(R.string.privacy_policy_title));
		// Because the dialog is not cancelable, the back key and outside taps do not close it, so
		// the user must press one of the two buttons.
		alertDialogBuilder.setMessage(context.getString(R.string.privacy_policy_text))
        .setCancelable(false)
        .setNegativeButton(context.getString(R.string.privacy_policy_visit_url), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            	openUrl(context, context.getString(R.string.privacy_policy_url));
            }
        }).setPositiveButton(context.getString(R.string.privacy_policy_continue), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();
        
	}
	
	private static void openUrl(final Context context, final String url) {
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		// If no installed app can open the link, the exception is swallowed and nothing visible
		// happens.
		try {
			// NEW_TASK lets the launch work even when the given context is not an activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setData(Uri.parse(url));
			context.startActivity(intent);
		} catch (ActivityNotFoundException ignored) {
		}
	}
}
