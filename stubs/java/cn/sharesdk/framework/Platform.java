/*
 * Stand-in for ShareSDK's sharing platform (the social SDK can't be had here): share() keeps
 * what was shared, newest last, in Platform.shared and reports it done. Platform.shared and
 * ShareParams.getUrl are how tests see what the app shared; the app
 * reads neither.
 */
package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class Platform {
	public static final int ACTION_SHARE = 9;

	/** What was shared through any platform, in order. */
	public static final List<ShareParams> shared = new ArrayList<ShareParams>();

	/** The content of one share. */
	public static class ShareParams {
		private String url;

		public void setTitle(String title) {
		}

		public void setText(String text) {
		}

		public void setImageUrl(String imageUrl) {
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}

	private PlatformActionListener listener;

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	/**
	 * Succeeds at once, inside share(), unlike ShareSDK, which waits for the platform's answer.
	 */
	public void share(ShareParams params) {
		shared.add(params);
		if (listener != null)
			listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
	}
}
