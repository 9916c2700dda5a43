package drive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import backend.ReplacementServer;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.loopj.android.http.AsyncHttpClient;

/**
 * Drives the app under Robolectric the way Android would: runs the main looper and the clock,
 * waits for the replacement backend to answer, follows each activity started and returns to
 * the one below when the top one finishes. Used by the start command (LaunchApp) and the tests.
 */
public class AppDriver {

	public final ReplacementServer server = ReplacementServer.start();
	private final List<ActivityController<? extends Activity>> stack = new ArrayList<ActivityController<? extends Activity>>();
	/** For each screen on the stack: the request code it was started for (-1 for none). */
	private final Map<ActivityController<? extends Activity>, Integer> requestCodes =
			new HashMap<ActivityController<? extends Activity>, Integer>();
	private boolean print;
	private String lastToast;
	/**
	 * Runs the app's loopj requests (AsyncHttpUtils' client and the clients its screens hold, see
	 * adoptClients), so settle() knows one is on its way. It also keeps each request's response
	 * handler: loopj 1.4.4 reaches it from the main thread only through a weak reference, so a
	 * garbage collection between the answer and its delivery loses the callback.
	 */
	private static final List<Object> HANDLERS = new ArrayList<Object>();
	/**
	 * With core size 0, an unbounded maximum and a SynchronousQueue, each request gets its own
	 * thread at once. getActiveCount therefore counts every request still running.
	 */
	private static final ThreadPoolExecutor REQUESTS = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L,
			TimeUnit.SECONDS, new SynchronousQueue<Runnable>()) {
		@Override
		protected <T> RunnableFuture<T> newTaskFor(Runnable request, T value) {
			try {
				// Every task submitted here must have a responseHandler field, or submitting
				// throws IllegalStateException.
				Field handler = request.getClass().getDeclaredField("responseHandler");
				handler.setAccessible(true);
				// Requests are submitted from different threads, so the list is guarded by its own
				// lock.
				synchronized (HANDLERS) {
					HANDLERS.add(handler.get(request));
				}
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			return super.newTaskFor(request, value);
		}
	};

	public AppDriver(boolean print) {
		this.print = print;
		// The pool and HANDLERS are static and shared. Each driver starts with a reset backend and
		// drops the handlers kept for earlier drivers.
		server.reset();
		synchronized (HANDLERS) {
			HANDLERS.clear();
		}
		AsyncHttpUtils.getClient().setThreadPool(REQUESTS);
		// Every media source reports a duration of 5000 ms and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
	}

	/** Starts the app from its launch page. */
	public Activity launch(Class<? extends Activity> launcher) {
		return start(new Intent(RuntimeEnvironment.getApplication(), launcher));
	}

	/** Starts one activity, as another screen of the app would. */
	public Activity start(Intent intent) {
		push(intent, -1);
		settle();
		return current();
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(Intent intent) {
		try {
			// Only intents that name a class reach here; follow handles those without a component
			// separately.
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private void push(Intent intent, int requestCode) {
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent);
		// The screen below is paused and stopped only when it is not finishing. A finishing one is
		// torn down by follow.
		if (!stack.isEmpty() && !stack.get(stack.size() - 1).get().isFinishing())
			stack.get(stack.size() - 1).pause().stop();
		stack.add(controller);
		requestCodes.put(controller, requestCode);
		// setup takes the new screen through create, start and resume, so it is showing when push
		// returns.
		controller.setup();
	}

	public Activity current() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/**
	 * Runs the looper until the app is quiet: no request on its way or in flight at the backend, no
	 * task due, then follows started and finished activities, repeating until nothing changes. Fails
	 * with the screen on top when the app is not quiet after 20 s.
	 */
	public void settle() {
		long deadline = System.currentTimeMillis() + 20000;
		int quiet = 0;
		// Eight quiet rounds in a row, each followed by 25 ms of sleep, count as quiet. Any busy
		// round starts the count over.
		while (quiet < 8) {
			if (System.currentTimeMillis() > deadline)
				throw new AssertionError("the app is still busy after 20 s on\n" + describe());
			// idle runs only what is due now and does not move the clock.
			shadowOf(Looper.getMainLooper()).idle();
			boolean busy = server.inFlight() > 0 || REQUESTS.getActiveCount() > 0 || otherRequests()
					|| !shadowOf(Looper.getMainLooper()).isIdle();
			if (follow())
				busy = true;
			quiet = busy ? 0 : quiet + 1;
			sleep(25);
		}
		// A client created by a screen during this settle is put on REQUESTS only here, after the
		// loop.
		adoptClients();
		report();
	}

	/**
	 * True while a request runs outside REQUESTS: a download of the FinalHttp stand-in (its thread's
	 * name) or a request on one of the app's own threads (FindShopRequestThread).
	 */
	private static boolean otherRequests() {
		// 16 slots of slack for threads started between the count and the enumerate. enumerate
		// drops any threads beyond the array.
		Thread[] threads = new Thread[Thread.activeCount() + 16];
		int n = Thread.enumerate(threads);
		for (int i = 0; i < n; i++)
			if ("FinalHttp-download".equals(threads[i].getName())
					|| threads[i].getClass().getName().startsWith("com.fenberex."))
				return true;
		return false;
	}

	/**
	 * Puts the AsyncHttpClients that the screens on the stack hold, themselves or in the objects of
	 * the app they hold (a list's adapter), on REQUESTS too.
	 */
	private void adoptClients() {
		for (ActivityController<? extends Activity> controller : stack)
			adopt(controller.get(), true);
	}

	private static void adopt(Object holder, boolean deeper) {
		// Walks the class and its superclasses while they are app classes, so Activity's own
		// fields are never visited.
		for (Class<?> type = holder.getClass(); type.getName().startsWith("com.fenberex."); type = type.getSuperclass())
			for (Field field : type.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive())
					continue;
				try {
					field.setAccessible(true);
					Object value = field.get(holder);
					if (value instanceof AsyncHttpClient)
						((AsyncHttpClient) value).setThreadPool(REQUESTS);
					else if (deeper && value != null && value.getClass().getName().startsWith("com.fenberex."))
						adopt(value, false);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
	}

	/** Lets time pass on the app's clock (delayed posts, timers), then settles. */
	public void advance(long millis) {
		// idleFor moves the clock forward and runs every task that falls due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		settle();
	}

	private boolean follow() {
		boolean changed = false;
		Intent next;
		while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			// The top screen's for-result record is matched to each started intent by filterEquals
			// to recover the request code.
			ShadowActivity.IntentForResult started = stack.isEmpty() ? null
					: shadowOf(stack.get(stack.size() - 1).get()).getNextStartedActivityForResult();
			if (next.getComponent() == null) {
				// Another app's screen (camera, gallery): the device stand-in answers it.
				if (started != null && started.intent.filterEquals(next))
					changed |= PhotoApps.answer(stack.get(stack.size() - 1).get(), started.requestCode, next);
				// These intents are never pushed. If the top screen did not ask for a result, the
				// intent is dropped.
				continue;
			}
			push(next, started != null && started.intent.filterEquals(next) ? started.requestCode : -1);
			changed = true;
		}
		// Walks from the top down, so removing index i leaves the lower indexes valid.
		for (int i = stack.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> controller = stack.get(i);
			if (controller.get().isFinishing()) {
				boolean top = i == stack.size() - 1;
				stack.remove(i);
				int requestCode = requestCodes.remove(controller);
				// Only the top screen is still resumed; the lower ones were stopped in push.
				if (top)
					controller.pause().stop();
				controller.destroy();
				if (top && !stack.isEmpty()) {
					Activity below = stack.get(stack.size() - 1).get();
					// A request code of -1 means the screen was not started for a result, so none
					// is delivered. A result is delivered before the screen below restarts and
					// resumes.
					if (requestCode >= 0)
						shadowOf(below).callOnActivityResult(requestCode, shadowOf(controller.get()).getResultCode(),
								shadowOf(controller.get()).getResultIntent());
					stack.get(stack.size() - 1).restart().resume();
				}
				changed = true;
			}
		}
		// One more idle runs what the lifecycle calls posted.
		if (changed)
			shadowOf(Looper.getMainLooper()).idle();
		return changed;
	}

	private Activity shown;

	private void report() {
		if (!print)
			return;
		String toast = ShadowToast.getTextOfLatestToast();
		// A toast with the same text as the last one printed is not printed again.
		if (toast != null && !toast.equals(lastToast)) {
			System.out.println("  (toast) " + toast);
			lastToast = toast;
		}
		Activity activity = current();
		// The screen is printed only when the top screen changes.
		if (activity != shown) {
			shown = activity;
			System.out.println(describe());
		}
		Dialog dialog = dialog();
		if (dialog != null)
			System.out.println("  (dialog) " + String.join(" | ", texts(dialog.getWindow().getDecorView())));
	}

	/** The screen on top, with the texts it shows. */
	public String describe() {
		Activity activity = current();
		if (activity == null)
			return "=== no screen ===";
		StringBuilder out = new StringBuilder("=== " + activity.getClass().getSimpleName() + " ===\n");
		for (String text : texts(activity.getWindow().getDecorView()))
			out.append("  ").append(text).append('\n');
		return out.toString();
	}

	/** The visible texts under a view, each with its id when it has one. */
	public static List<String> texts(View root) {
		List<String> found = new ArrayList<String>();
		collect(root, found);
		return found;
	}

	private static void collect(View view, List<String> found) {
		// Hidden views and everything under them are skipped.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			String shown = text.getText().toString();
			// An empty field shows its hint in angle brackets.
			if (shown.isEmpty() && text instanceof EditText && text.getHint() != null)
				shown = "<" + text.getHint() + ">";
			if (!shown.isEmpty())
				found.add((view.getId() > 0 ? "[" + name(view) + "] " : "") + shown.replace('\n', ' '));
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				collect(group.getChildAt(i), found);
		}
	}

	private static String name(View view) {
		try {
			return view.getResources().getResourceEntryName(view.getId());
		} catch (RuntimeException e) {
			// Ids without a resource entry, such as generated ones, print as the number.
			return String.valueOf(view.getId());
		}
	}

	/** The dialog on top, if one is showing. */
	public Dialog dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** A view of the top screen (or of its dialog), by id name or by the text it shows. */
	public View find(String idOrText) {
		Dialog dialog = dialog();
		// The dialog is searched first, so a match there wins over the screen below.
		View found = dialog == null ? null : find(dialog.getWindow().getDecorView(), idOrText);
		if (found == null)
			found = find(current().getWindow().getDecorView(), idOrText);
		if (found == null)
			throw new AssertionError("no view '" + idOrText + "' on\n" + describe());
		return found;
	}

	private static View find(View view, String idOrText) {
		if (view.getVisibility() != View.VISIBLE)
			return null;
		// The id name is checked before the text, and the first match in depth-first order is
		// returned.
		if (view.getId() > 0 && idOrText.equals(name(view)))
			return view;
		if (view instanceof TextView && idOrText.equals(((TextView) view).getText().toString()))
			return view;
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = find(group.getChildAt(i), idOrText);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/**
	 * Taps a view (by id name or text): the nearest clickable view that holds it, or the list row
	 * that holds it.
	 */
	public void click(String idOrText) {
		View view = find(idOrText);
		View target = view;
		// Climbs to the nearest clickable ancestor but stops below a list, whose rows take clicks
		// through performItemClick.
		while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof AdapterView))
			target = (View) target.getParent();
		if (!target.isClickable() && target.getParent() instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) target.getParent();
			int position = list.getPositionForView(target);
			list.performItemClick(target, position, list.getItemIdAtPosition(position));
		} else {
			(target.isClickable() ? target : view).performClick();
		}
		settle();
	}

	/** Taps a button of the dialog on top: which is AlertDialog.BUTTON_POSITIVE and so on. */
	public void clickDialogButton(int which) {
		((AlertDialog) dialog()).getButton(which).performClick();
		settle();
	}

	/** Types into a field, replacing what it held. */
	public void type(String id, String text) {
		View view = find(id);
		view.requestFocus();
		((TextView) view).setText(text);
		settle();
	}

	/** Pulls a view down, as a finger would to refresh. */
	public void pull(String id) {
		View view = find(id);
		long t = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f;
		// 400 dp of travel from y=1, in two moves.
		float far = 400 * view.getResources().getDisplayMetrics().density;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, far / 2, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, far, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, far, 0));
		settle();
	}

	/** Touches a view, as a finger would: the lift follows only when the view took the press. */
	public void touch(String idOrText) {
		View view = find(idOrText);
		long t = SystemClock.uptimeMillis();
		// The point (1, 1) is in the view's own coordinates, near its top left corner.
		if (view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0)))
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
		settle();
	}

	/** Presses the back key on the top screen. */
	public void back() {
		current().onBackPressed();
		settle();
	}

	/** The text of the latest toast. */
	public String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Draws the top screen into a PNG file (needs Robolectric's native graphics). */
	public void screenshot(String file) throws IOException {
		View root = current().getWindow().getDecorView();
		// At least 1x1, since a view not yet laid out has a size of 0.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
				Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// Restores the interrupt flag so that callers can still see it.
			Thread.currentThread().interrupt();
		}
	}
}
