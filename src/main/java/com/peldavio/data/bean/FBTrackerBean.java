/*
 * Holds four string identifiers (page_id, p_pageid, p_eid, e_id), an int e_type, a long e_time and
 * an untyped data object, with a getter and setter for each. It implements Parcelable so an
 * instance can be written to a Parcel and rebuilt from it. Only the six named fields travel
 * through the Parcel; data is neither written nor read, so a rebuilt instance has data null.
 */
package com.peldavio.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FBTrackerBean implements Parcelable {
    String page_id;
    String p_pageid;
    String p_eid;
    String e_id;
    int e_type;

    Object data;

    long e_time;

    public FBTrackerBean() {
    }

    /**
     * Reads four strings, then an int, then a long, in exactly the order writeToParcel writes
     * them. Changing the order in one method without the other shifts every later field.
     */
    public FBTrackerBean(Parcel in) {
        page_id = in.readString();
        p_pageid = in.readString();
        p_eid = in.readString();
        e_id = in.readString();
        e_type = in.readInt();
        e_time = in.readLong();
    }

    /**
     * Android rebuilds parcelled instances through this static field by its name. newArray returns
     * an array whose slots are all null.
     */
    public static final Creator<FBTrackerBean> CREATOR = new Creator<FBTrackerBean>() {
        @Override
        public FBTrackerBean createFromParcel(Parcel in) {
            return new FBTrackerBean(in);
        }

        @Override
        public FBTrackerBean[] newArray(int size) {
            return new FBTrackerBean[size];
        }
    };

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getE_id() {
        return e_id;
    }

    public void setE_id(String e_id) {
        this.e_id = e_id;
    }

    public long getE_time() {
        return e_time;
    }

    public void setE_time(long e_time) {
        this.e_time = e_time;
    }

    public int getE_type() {
        return e_type;
    }

    public void setE_type(int e_type) {
        this.e_type = e_type;
    }

    public String getP_eid() {
        return p_eid;
    }

    public void setP_eid(String p_eid) {
        this.p_eid = p_eid;
    }

    public String getP_pageid() {
        return p_pageid;
    }

    public void setP_pageid(String p_pageid) {
        this.p_pageid = p_pageid;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because writeToParcel writes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(page_id);
        dest.writeString(p_pageid);
        dest.writeString(p_eid);
        dest.writeString(e_id);
        dest.writeInt(e_type);
        dest.writeLong(e_time);
    }
}
