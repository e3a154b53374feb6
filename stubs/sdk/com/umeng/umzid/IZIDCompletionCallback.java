// Stand-in for Umeng's device-id module (umeng-asms, com.umeng.umzid), which no registry serves.
package com.umeng.umzid;

/** Told when the device id has been issued; ZIDManager here issues none. */
public interface IZIDCompletionCallback {
}
