// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves: it registers nothing and delivers nothing by itself.
package com.igexin.sdk;

/** Receives the SDK debug log lines. */
public interface IUserLoggerInterface {
    void log(String message);
}
