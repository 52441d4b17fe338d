package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a ShareSDK sharing platform (the SDK is not served by any registry). No social
 * network is reached: share() records the parameters it was given in the platform's log.
 */
public class Platform {

	private final String name;
	private final int sortId;
	/** What was shared through this platform, oldest first. */
	public final List<ShareParams> shared = new ArrayList<ShareParams>();

	public Platform(String name, int sortId) {
		this.name = name;
		this.sortId = sortId;
	}

	public String getName() {
		return name;
	}

	public int getSortId() {
		return sortId;
	}

	public void share(ShareParams params) {
		shared.add(params);
	}

	/** The fields of one share. */
	public static class ShareParams {
		private String title;
		private String text;
		private String imageUrl;
		private String imagePath;
		private String url;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}

		public String getImageUrl() {
			return imageUrl;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public String getImagePath() {
			return imagePath;
		}

		public void setImagePath(String imagePath) {
			this.imagePath = imagePath;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}
}
