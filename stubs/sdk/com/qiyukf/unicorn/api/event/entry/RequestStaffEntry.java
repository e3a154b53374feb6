// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.api.event.entry;

/** A request for a human agent. */
public class RequestStaffEntry {
    private int scenesType;
    private long staffId;
    private long groupId;

    public int getScenesType() { return scenesType; }
    public void setScenesType(int scenesType) { this.scenesType = scenesType; }
    public long getStaffId() { return staffId; }
    public void setStaffId(long staffId) { this.staffId = staffId; }
    public long getGroupId() { return groupId; }
    public void setGroupId(long groupId) { this.groupId = groupId; }

    @Override
    public String toString() {
        return "RequestStaffEntry{scenesType=" + scenesType + ", staffId=" + staffId + ", groupId=" + groupId + "}";
    }
}
