/*
 * Turns a file path into a FileProvider content URI, guesses a MIME type from the extension, and
 * hands both to another app through ACTION_VIEW with temporary read permission.
 */
package com.android.daqsoft.large.line.tube.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.dravevel.android.ProjectConfig;

import java.io.File;
import java.util.Locale;

/**
 * Opens a downloaded file in another app through the app's FileProvider.
 */
public class NoticeFileUtils {

    /**
     * Starts ACTION_VIEW for the file at path, typed by its extension (any type when unknown).
     */
    public static void openFileUtils(Activity activity, String path) {
        File file = new File(path);
        // Throws IllegalArgumentException if the file lies outside the paths configured for that
        // authority.
        Uri uri = FileProvider.getUriForFile(activity, ProjectConfig.AUTHORITIED, file);

        String type = null;
        String name = file.getName();
        // lastIndexOf picks the final extension: report.tar.gz gives gz, while a name ending in a
        // dot gives an empty extension and so no type.
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        if (type == null) {
            type = "*/*";
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Throws ActivityNotFoundException when no installed app accepts this URI and type.
        activity.startActivity(intent);
    }
}
