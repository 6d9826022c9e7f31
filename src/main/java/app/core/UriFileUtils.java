/*
 * Collects helpers for turning content and document URIs into file paths, building file URIs,
 * launching a chooser and formatting sizes. getPathFromUri is the main entry: it classifies a URI
 * with the authority and scheme checks. It then either rebuilds a path from the document id or
 * queries a content provider through getDataColumn. All authorities, schemes, columns and unit
 * strings are compared against or taken from StringDecoder.decode results.
 */
package app.core;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import cn.com.cynoro.tool.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class UriFileUtils {
	/**
	 * Puts the chooser title string and data as two extras, then wraps the intent in a chooser and
	 * launches it through the launcher, so the result reaches the launcher's registered callback.
	 */
	public static void sendEmail(Context context, String data, ActivityResultLauncher<Intent> activityResultLauncher) {
		Intent gmailIntent = new Intent(StringDecoder.decode("", ""));
		gmailIntent.setType(StringDecoder.decode("", ""));
		gmailIntent.putExtra(StringDecoder.decode("", ""), context.getString(R.string.choose_email_client));
		gmailIntent.putExtra(StringDecoder.decode("", ""), data);
		activityResultLauncher.launch(Intent.createChooser(gmailIntent, context.getString(R.string.choose_email_client)));
	}

	public static Uri getFileUri(Context context, File file) {
		// Fails fast with NullPointerException on either null argument before any URI work.
		if (context == null || file == null) {
			throw new NullPointerException();
		}
		Uri uri;
		// From API 24 a FileProvider content URI is built from the application context, with
		// authority packageName plus a decoded suffix; older versions get a plain file URI.
		if (Build.VERSION.SDK_INT >= 24) {
			uri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + StringDecoder.decode("", ""), file);
		} else {
			uri = Uri.fromFile(file);
		}
		return uri;
	}

	/**
	 * Calling equals on the decoded constant makes a null authority give false rather than throw;
	 * the other authority checks work the same way.
	 */
	public static boolean isDownloadsDocument(Uri uri) {
		return StringDecoder.decode("", "").equals(uri.getAuthority());
	}

	public static boolean isExternalStorageDocument(Uri uri) {
		return StringDecoder.decode("", "").equals(uri.getAuthority());
	}

	public static void enableFileUriExposure() {
		// Installing an empty VM policy turns off the file URI exposure check.
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());
		builder.detectFileUriExposure();
	}

	public static boolean isGooglePhotosUri(Uri uri) {
		return StringDecoder.decode("", "").equals(uri.getAuthority());
	}

	/**
	 * Unlike getFileUri, this always uses FileProvider with the given context, with no null check
	 * or API-level branch.
	 */
	public static Uri getContentUriForFile(Context context, File file) {
		return FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode("", ""), file);
	}

	public static boolean isMediaDocument(Uri uri) {
		return StringDecoder.decode("", "").equals(uri.getAuthority());
	}

	/**
	 * Queries one column and returns its value from the first row, closing the cursor on every
	 * path. A null cursor or empty result gives null, and an exception from the query or read is
	 * rethrown after closing.
	 */
	public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
		StringDecoder.decode("", "");
		String[] projection = new String[]{StringDecoder.decode("", "")};
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst()) {
				String string = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("", "")));
				cursor.close();
				return string;
			} else if (cursor != null) {
				cursor.close();
				return null;
			}
		} catch (Throwable e) {
			if (cursor != null) {
				cursor.close();
			}
			throw e;
		}
		return null;
	}

	@RequiresApi(api = 19)
	public static String getPathFromUri(Context context, Uri uri) {
		String path = null;
		if (DocumentsContract.isDocumentUri(context, uri)) {
			if (isExternalStorageDocument(uri)) {
				// The document id is split by a decoded separator. Only when split[0] matches a
				// decoded type, ignoring case, is split[1] appended under the external storage
				// directory; otherwise the method returns null.
				String[] split = DocumentsContract.getDocumentId(uri).split(StringDecoder.decode("", ""));
				String type = split[0];
				if (StringDecoder.decode("", "").equalsIgnoreCase(type)) {
					return Environment.getExternalStorageDirectory() + StringDecoder.decode("", "") + split[1];
				}
			} else if (isDownloadsDocument(uri)) {
				String id = DocumentsContract.getDocumentId(uri);
				// Non-numeric ids are not looked up: one starting with "raw:" yields the rest, so
				// "raw:/sdcard/a.pdf" gives "/sdcard/a.pdf", and others yield null.
				if (!TextUtils.isDigitsOnly(id)) {
					return id.startsWith("raw:") ? id.substring(4) : null;
				}
				// A numeric id such as "42" is appended as a path segment to a decoded base URI
				// and resolved by a provider query.
				uri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decode("", "")), Long.valueOf(id));
				return getDataColumn(context, uri, null, null);
			} else if (isMediaDocument(uri)) {
				String docId = DocumentsContract.getDocumentId(uri);
				String[] split = docId.split(StringDecoder.decode("", ""));
				String type = split[0];
				Uri contentUri = null;
				// The id's type picks the images, video or audio media table, and split[1] becomes
				// the single selection argument.
				if (StringDecoder.decode("", "").equals(type)) {
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				} else if (StringDecoder.decode("", "").equals(type)) {
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				} else if (StringDecoder.decode("", "").equals(type)) {
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				}
				StringDecoder.decode("", "");
				String selection = StringDecoder.decode("", "");
				String[] selectionArgs = new String[]{split[1]};
				return getDataColumn(context, contentUri, selection, selectionArgs);
			}
		} else {
			// For non-document URIs the scheme decides: one branch checks authorities before
			// falling back to a provider query, the other returns the URI's path directly.
			if (StringDecoder.decode("", "").equalsIgnoreCase(uri.getScheme())) {
				if (isGooglePhotosUri(uri)) {
					return uri.getLastPathSegment();
				}
				// For this authority the URI path, minus a decoded prefix cut by its length, is
				// resolved under the external storage directory and returned only if the file
				// exists.
				if (isLegacyStorageUri(uri)) {
					path = uri.getPath();
					File externalStorageDirectory = Environment.getExternalStorageDirectory();
					File file = new File(externalStorageDirectory, path.substring(StringDecoder.decode("", "").length(), path.length()));
					if (file.exists()) {
						return file.toString();
					}
					return null;
				}
				return getDataColumn(context, uri, null, null);
			} else if (StringDecoder.decode("", "").equalsIgnoreCase(uri.getScheme())) {
				return uri.getPath();
			}
		}
		// Reached when no branch returned, such as a document URI with an unrecognised authority;
		// path is then still null.
		return path;
	}

	public static boolean isLegacyStorageUri(Uri uri) {
		return StringDecoder.decode("", "").equals(uri.getAuthority());
	}

	public static String getDataColumnForUri(Context context, Uri uri) {
		return getDataColumn(context, uri, null, null);
	}

	/**
	 * File.length returns 0 for a missing file, so that case yields formatFileSize's non-positive
	 * result.
	 */
	public static String getFormattedFileSize(String path) {
		File file = new File(path);
		long l = file.length();
		return formatFileSize(l);
	}

	/**
	 * Returns the activities that handle a decoded action and category with MIME type data; flags
	 * 0 add no extra filtering.
	 */
	public static List<ResolveInfo> queryShareTargets(final Context context, final String data) {
		List<ResolveInfo> packageNames = new ArrayList<>();
		Intent intentDevice = new Intent(StringDecoder.decode("", ""), null);
		intentDevice.addCategory(StringDecoder.decode("", ""));
		intentDevice.setType(data);
		PackageManager pkManager = context.getPackageManager();
		return pkManager.queryIntentActivities(intentDevice, 0);
	}

	public static String formatFileSize(long size) {
		// Non-positive sizes return a fixed decoded string before any logarithm is taken.
		if (size <= 0) {
			return StringDecoder.decode("", "");
		}
		String[] units = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
		// digitGroups is the floor of log base 1024 of size: 1536 gives about 1.06, so group 1,
		// and 1536/1024 = 1.5 is formatted with units[1].
		int digitGroups = (int) (Math.log10((double) size) / Math.log10(1024));
		DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode("", ""));
		return decimalFormat.format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
	}
}
