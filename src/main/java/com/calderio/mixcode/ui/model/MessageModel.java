/*
 * A message with its reply, passed between components as a Parcelable. The five strings are
 * written and read in the same order with the image list last, so the Parcel constructor and
 * writeToParcel must stay in step.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * A message, complaint or advice the customer left, with the reply.
 */
public class MessageModel implements Parcelable {
    private String typeName;
    private String content;
    private String createTime;
    private String replyContent;
    private String replyTime;
    private List<MsgImgBean> listConfig;

    public String getTypeName() {
        return typeName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public List<MsgImgBean> getListConfig() {
        return listConfig;
    }

    public MessageModel() {
    }

    protected MessageModel(Parcel in) {
        this.typeName = in.readString();
        this.content = in.readString();
        this.createTime = in.readString();
        this.replyContent = in.readString();
        this.replyTime = in.readString();
        // readList appends to an existing list, so one is created first. After unparceling,
        // listConfig is never null: a null list that was written reads back as an empty list.
        this.listConfig = new ArrayList<>();
        // MsgImgBean's class loader is passed so the list elements can be recreated; writeList
        // writes each element by its runtime type, so elements must be of a type Parcel can write.
        in.readList(this.listConfig, MsgImgBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.typeName);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeString(this.replyContent);
        dest.writeString(this.replyTime);
        dest.writeList(this.listConfig);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageModel> CREATOR = new Creator<MessageModel>() {
        @Override
        public MessageModel createFromParcel(Parcel in) {
            return new MessageModel(in);
        }

        @Override
        public MessageModel[] newArray(int size) {
            return new MessageModel[size];
        }
    };
}
