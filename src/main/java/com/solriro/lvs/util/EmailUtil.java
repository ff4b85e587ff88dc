/*
 * Builds a plain-text send intent addressed to one recipient, with optional CC, subject and body,
 * and opens it through a system chooser.
 */
package com.solriro.lvs.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

public class EmailUtil {

    public static void sendEmail(Activity context, String contactEmail, String ccEmail, String subject, String bodyText) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        String[] contactEmails = new String[]{contactEmail};

        // Empty or null CC, subject and body are left out of the intent instead of being sent as
        // empty extras.
        if (!TextUtils.isEmpty(ccEmail)) shareIntent.putExtra(Intent.EXTRA_CC, new String[]{ccEmail});

        shareIntent.setData(Uri.parse("mailto:"));
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_EMAIL, contactEmails);

        if (!TextUtils.isEmpty(subject)) shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        if (!TextUtils.isEmpty(bodyText)) shareIntent.putExtra(Intent.EXTRA_TEXT, bodyText);

        try {
            // If no app can take the intent, a short toast is shown in place of the chooser.
            context.startActivity(Intent.createChooser(shareIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
