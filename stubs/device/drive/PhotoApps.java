/*
 * Stand-in for the device's camera and gallery apps under Robolectric (a device can't be had
 * here): the camera (ACTION_IMAGE_CAPTURE) writes a small picture to the file the app names in
 * EXTRA_OUTPUT; the gallery (ACTION_PICK) hands back a file:// Uri of a picture it holds. Either
 * answers RESULT_OK to the screen that asked. AppDriver passes them the intents no screen of the
 * app handles.
 */
package drive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoApps {

	/** Answers the intent if it is the camera's or the gallery's; returns whether it did. */
	public static boolean answer(Activity asker, int requestCode, Intent intent) {
		if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
			Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
			picture(new File(output.getPath()));
			shadowOf(asker).callOnActivityResult(requestCode, Activity.RESULT_OK, null);
			return true;
		}
		if (Intent.ACTION_PICK.equals(intent.getAction())) {
			File file = new File(asker.getCacheDir(), "gallery.png");
			picture(file);
			shadowOf(asker).callOnActivityResult(requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
			return true;
		}
		return false;
	}

	private static void picture(File file) {
		Bitmap bitmap = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.rgb(0x8F, 0xB3, 0xD9));
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
