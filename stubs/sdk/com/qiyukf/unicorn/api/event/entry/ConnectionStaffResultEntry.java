// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.api.event.entry;

/** The result of connecting to an agent: code 200 when connected. */
public class ConnectionStaffResultEntry {
    private int code;
    private int staffType;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public int getStaffType() { return staffType; }
    public void setStaffType(int staffType) { this.staffType = staffType; }
}
