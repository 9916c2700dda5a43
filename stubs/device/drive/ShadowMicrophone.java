/*
 * Stand-in for the device's microphone under Robolectric (a device can't be had here): the
 * recorder writes what it "heard" to its output file on stop, as silent AMR-NB frames (20 ms
 * each) for the time it ran on the app's clock, so the app's recordings exist and can be played
 * and uploaded. Registered in src/test/resources/robolectric.properties.
 */
package drive;

import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;

@Implements(MediaRecorder.class)
public class ShadowMicrophone extends ShadowMediaRecorder {

	private long startedAt;

	@Override
	@Implementation
	protected void start() {
		super.start();
		startedAt = SystemClock.uptimeMillis();
	}

	@Override
	@Implementation
	protected void stop() {
		super.stop();
		if (getOutputPath() == null)
			return;
		// Unlike a real recorder, even a zero-length run yields one silent frame.
		long frames = Math.max(1, (SystemClock.uptimeMillis() - startedAt) / 20);
		try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
			out.write("#!AMR\n".getBytes("US-ASCII"));
			byte[] frame = new byte[32];
			frame[0] = 0x3C;
			for (long i = 0; i < frames; i++)
				out.write(frame);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
