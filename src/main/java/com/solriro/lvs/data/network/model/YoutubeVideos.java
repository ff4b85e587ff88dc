/*
 * A Parcelable with no fields: writing it puts nothing into the Parcel, and reading it back
 * consumes nothing and yields an empty instance.
 */
package com.solriro.lvs.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class YoutubeVideos implements Parcelable {
    public YoutubeVideos() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added to the class must be written here and read back in the same order in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected YoutubeVideos(Parcel in) {
    }

    public static final Parcelable.Creator<YoutubeVideos> CREATOR = new Parcelable.Creator<YoutubeVideos>() {
        @Override
        public YoutubeVideos createFromParcel(Parcel source) {
            return new YoutubeVideos(source);
        }

        @Override
        public YoutubeVideos[] newArray(int size) {
            return new YoutubeVideos[size];
        }
    };
}
