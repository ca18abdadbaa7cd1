/*
 * Holds one list entry as plain string fields plus an int state, so that parsers and stored lists
 * can fill it field by field through setters and screens can pass it on inside an Intent or
 * Bundle. writeToParcel flattens the fields in one fixed order, and CREATOR rebuilds a box by
 * reading them back in that same order. Because Parcel holds no field names, the two sequences are
 * the only thing that keeps each value in its own field.
 */
package com.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a list: a video, a channel, a playlist or a download. The parsers and the stored
 * lists fill it; what each field holds depends on the kind of entry (for a video: title is the
 * page URL, contentId the shown title, embedUrl the video id, playTime the thumbnail URL,
 * thumbnailUrl the duration, sourceUrl the author, uploader the upload time, quality the site).
 * type is a load state of the entry.
 */
public class ContentsDataBox implements Parcelable {
	/**
	 * Every string field starts null and is only set through its setter or by CREATOR;
	 * Parcel.writeString and readString carry a null through as null, so unset fields stay null
	 * after a round trip.
	 */
	private String title;
	private String contentId;
	private String embedUrl;
	private String playTime;
	private String thumbnailUrl;
	private String sourceUrl;
	private String uploader;
	/**
	 * subtitle has a setter but no getter here; the value still travels in the parcel, in eighth
	 * place.
	 */
	private String subtitle;
	private String quality;
	private String summary;
	private String date;
	private String keyword;
	private String tags;
	private String channel;
	private String category;
	private String description;
	private String likeCount;
	private String rating;
	private String viewCount;
	private String videoCount;
	private String extraA;
	private String extraB;
	private String extraC;
	private String extraD;
	private String extraE;
	private String extraF;
	private String extraH;
	private String extraI;
	private String extraJ;
	private String extraK;
	private String extraL;
	private String extraM;
	/**
	 * extraN is neither written to nor read from the parcel, so a box rebuilt by CREATOR always
	 * has it null.
	 */
	private String extraN;
	private String extraO;
	private String extraP;
	/**
	 * extraQ has no setter; in this class only CREATOR assigns it, from the parcel.
	 */
	private String extraQ;
	private String extraR;
	private String extraS;
	private String extraT;
	private String extraU;
	/**
	 * type is the one non-string field; a new box has it at 0 until setType runs.
	 */
	private int type;

	/**
	 * Needed by CREATOR, which starts from this empty box and then fills the fields directly.
	 */
	public ContentsDataBox() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContentId() {
		return contentId;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public String getEmbedUrl() {
		return embedUrl;
	}

	public void setEmbedUrl(String embedUrl) {
		this.embedUrl = embedUrl;
	}

	public String getPlayTime() {
		return playTime;
	}

	public void setPlayTime(String playTime) {
		this.playTime = playTime;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}

	public String getSourceUrl() {
		return sourceUrl;
	}

	public void setSourceUrl(String sourceUrl) {
		this.sourceUrl = sourceUrl;
	}

	public String getUploader() {
		return uploader;
	}

	public void setUploader(String uploader) {
		this.uploader = uploader;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getQuality() {
		return quality;
	}

	public void setQuality(String quality) {
		this.quality = quality;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLikeCount() {
		return likeCount;
	}

	public void setLikeCount(String likeCount) {
		this.likeCount = likeCount;
	}

	public String getRating() {
		return rating;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public String getViewCount() {
		return viewCount;
	}

	public void setViewCount(String viewCount) {
		this.viewCount = viewCount;
	}

	public String getVideoCount() {
		return videoCount;
	}

	public void setVideoCount(String videoCount) {
		this.videoCount = videoCount;
	}

	public String getExtraA() {
		return extraA;
	}

	public void setExtraA(String extraA) {
		this.extraA = extraA;
	}

	public String getExtraB() {
		return extraB;
	}

	public void setExtraB(String extraB) {
		this.extraB = extraB;
	}

	public String getExtraC() {
		return extraC;
	}

	public void setExtraC(String extraC) {
		this.extraC = extraC;
	}

	public String getExtraD() {
		return extraD;
	}

	public void setExtraD(String extraD) {
		this.extraD = extraD;
	}

	public String getExtraE() {
		return extraE;
	}

	public void setExtraE(String extraE) {
		this.extraE = extraE;
	}

	public String getExtraF() {
		return extraF;
	}

	public void setExtraF(String extraF) {
		this.extraF = extraF;
	}

	public String getExtraH() {
		return extraH;
	}

	public void setExtraH(String extraH) {
		this.extraH = extraH;
	}

	public String getExtraI() {
		return extraI;
	}

	public void setExtraI(String extraI) {
		this.extraI = extraI;
	}

	public String getExtraJ() {
		return extraJ;
	}

	public void setExtraJ(String extraJ) {
		this.extraJ = extraJ;
	}

	public String getExtraK() {
		return extraK;
	}

	public void setExtraK(String extraK) {
		this.extraK = extraK;
	}

	public String getExtraL() {
		return extraL;
	}

	public void setExtraL(String extraL) {
		this.extraL = extraL;
	}

	public String getExtraM() {
		return extraM;
	}

	public void setExtraM(String extraM) {
		this.extraM = extraM;
	}

	/** Nothing sets it; the recommend rows only log it. */
	public String getExtraN() {
		return extraN;
	}

	public String getExtraO() {
		return extraO;
	}

	public void setExtraO(String extraO) {
		this.extraO = extraO;
	}

	public String getExtraP() {
		return extraP;
	}

	public void setExtraP(String extraP) {
		this.extraP = extraP;
	}

	public String getExtraQ() {
		return extraQ;
	}

	public String getExtraR() {
		return extraR;
	}

	public void setExtraR(String extraR) {
		this.extraR = extraR;
	}

	public String getExtraS() {
		return extraS;
	}

	public void setExtraS(String extraS) {
		this.extraS = extraS;
	}

	public String getExtraT() {
		return extraT;
	}

	public void setExtraT(String extraT) {
		this.extraT = extraT;
	}

	public String getExtraU() {
		return extraU;
	}

	public void setExtraU(String extraU) {
		this.extraU = extraU;
	}

	/**
	 * Stores the number as its decimal text, so setRating(4) leaves getRating() returning "4", the
	 * same as setRating("4").
	 */
	public void setRating(int rating) {
		this.rating = String.valueOf(rating);
	}

	/**
	 * Same conversion as setRating(int): setViewCount(1200) stores "1200", so readers of
	 * getViewCount always get a String whichever overload was used.
	 */
	public void setViewCount(int viewCount) {
		this.viewCount = String.valueOf(viewCount);
	}

	/**
	 * Set by its users as a load state; this class gives the number no meaning of its own.
	 */
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * 0 because every field is a String or an int, with no file descriptors to declare.
	 */
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order here must match the read order in CREATOR line for line. A field added to
	 * one list but not the other shifts every later value into the wrong field, and the int read
	 * for type would then fall on string data. flags is not used.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(title);
		out.writeString(contentId);
		out.writeString(embedUrl);
		out.writeString(playTime);
		out.writeString(thumbnailUrl);
		out.writeString(sourceUrl);
		out.writeString(uploader);
		out.writeString(subtitle);
		out.writeString(quality);
		out.writeString(summary);
		out.writeString(date);
		out.writeString(keyword);
		out.writeString(tags);
		out.writeString(channel);
		out.writeString(category);
		out.writeString(description);
		out.writeString(likeCount);
		out.writeString(rating);
		out.writeString(viewCount);
		out.writeString(videoCount);
		out.writeString(extraA);
		out.writeString(extraB);
		out.writeString(extraC);
		out.writeString(extraD);
		out.writeString(extraE);
		out.writeString(extraF);
		out.writeString(extraH);
		out.writeString(extraI);
		out.writeString(extraJ);
		out.writeString(extraK);
		out.writeString(extraL);
		out.writeString(extraM);
		// extraN is skipped between extraM and extraO; CREATOR skips it at the same place, which
		// keeps both sequences aligned.
		out.writeString(extraO);
		out.writeString(extraP);
		out.writeString(extraQ);
		out.writeString(extraR);
		out.writeString(extraS);
		out.writeString(extraT);
		out.writeString(extraU);
		// type goes last and as an int, so CREATOR reads it with readInt after all 39 strings.
		out.writeInt(type);
	}

	/**
	 * Android finds this static CREATOR by name when it unparcels a ContentsDataBox, so its name
	 * and its public static final modifiers must stay.
	 */
	public static final Parcelable.Creator<ContentsDataBox> CREATOR = new Parcelable.Creator<ContentsDataBox>() {
		public ContentsDataBox createFromParcel(Parcel in) {
			ContentsDataBox box = new ContentsDataBox();
			// Assigns the fields directly instead of through setters, which also covers subtitle
			// and extraQ, the fields that lack a getter or a setter.
			box.title = in.readString();
			box.contentId = in.readString();
			box.embedUrl = in.readString();
			box.playTime = in.readString();
			box.thumbnailUrl = in.readString();
			box.sourceUrl = in.readString();
			box.uploader = in.readString();
			box.subtitle = in.readString();
			box.quality = in.readString();
			box.summary = in.readString();
			box.date = in.readString();
			box.keyword = in.readString();
			box.tags = in.readString();
			box.channel = in.readString();
			box.category = in.readString();
			box.description = in.readString();
			box.likeCount = in.readString();
			box.rating = in.readString();
			box.viewCount = in.readString();
			box.videoCount = in.readString();
			box.extraA = in.readString();
			box.extraB = in.readString();
			box.extraC = in.readString();
			box.extraD = in.readString();
			box.extraE = in.readString();
			box.extraF = in.readString();
			box.extraH = in.readString();
			box.extraI = in.readString();
			box.extraJ = in.readString();
			box.extraK = in.readString();
			box.extraL = in.readString();
			box.extraM = in.readString();
			// As in writeToParcel, extraO is read straight after extraM, with no read for extraN.
			box.extraO = in.readString();
			box.extraP = in.readString();
			box.extraQ = in.readString();
			box.extraR = in.readString();
			box.extraS = in.readString();
			box.extraT = in.readString();
			box.extraU = in.readString();
			// Read last, matching the final writeInt; a box written before type held a value still
			// reads back whatever int was written, 0 by default.
			box.type = in.readInt();
			return box;
		}

		// Used by Parcel when it reads a typed array of boxes; the slots start null and CREATOR
		// fills them one by one.
		public ContentsDataBox[] newArray(int size) {
			return new ContentsDataBox[size];
		}
	};
}
