// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.api.event.entry;

import java.util.List;

/** The SDK asks for permissions in a scene (1 camera, 4/6 photos, 7 camera, 8 microphone, 10 notifications). */
public class RequestPermissionEventEntry {
    private int scenesType;
    private List<String> permissionList;

    public int getScenesType() { return scenesType; }
    public void setScenesType(int scenesType) { this.scenesType = scenesType; }
    public List<String> getPermissionList() { return permissionList; }
    public void setPermissionList(List<String> permissionList) { this.permissionList = permissionList; }
}
