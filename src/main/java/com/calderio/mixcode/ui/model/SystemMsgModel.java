/*
 * Holds one system message as title, content and creation time in ResultBean, which can travel
 * inside an Intent or Bundle through Android's Parcel mechanism; the outer class only groups it.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SystemMsgModel {
    public static class ResultBean implements Parcelable {
        private String title;
        private String content;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // Reads the three strings in the same order writeToParcel writes them; changing the
            // order in only one place would swap field values after a round trip.
            this.title = in.readString();
            this.content = in.readString();
            this.createTime = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeString(this.createTime);
        }

        @Override
        public int describeContents() {
            // Zero reports that the parcel carries no file descriptors.
            return 0;
        }

        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel in) {
                return new ResultBean(in);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };
    }
}
